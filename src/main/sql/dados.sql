-- Primeiro usuário do sistema (o login compara usuário e senha em maiúsculas)
insert into jmsu0001 (usuario, senha) values ('ADMIN', 'ADMIN');
