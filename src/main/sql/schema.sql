create extension if not exists dblink;

-- Estrutura do banco curso (schema public) usada pelo sistema contábil sysweb.
-- Valores em numeric(15,2); colunas de texto e numéricas lidas pelo programa são
-- NOT NULL com padrão '' e 0.

-- Usuários do sistema (Iniciar1000)
create table jmsu0001 (
	usuario varchar primary key,
	senha varchar not null default ''
);

-- Empresa contábil (Conta000, JConta000, relatórios)
create table conta000 (
	codigo integer primary key,
	empresa varchar not null default '',
	endereco varchar not null default '',
	cidade varchar not null default '',
	uf varchar not null default '',
	cep varchar not null default '',
	cgc varchar not null default '',
	inscricao varchar not null default '',
	registro_nr varchar not null default '',
	data_despacho date,
	adm_01 varchar not null default '',
	adm_02 varchar not null default '',
	contador varchar not null default '',
	cpf_01 varchar not null default '',
	cfp_02 varchar not null default '',
	crc varchar not null default '',
	diario_nr integer not null default 0,
	inicio_periodo date,
	fim_periodo date,
	orgao varchar not null default '',
	cod_correcao integer not null default 0,
	cod_contabil integer not null default 0,
	ano_contabil integer not null default 0
);

-- Número do lançamento contábil (conta002.nr_doc; setval nas integrações e apurações)
create sequence conta002_numero_lancamento;

-- Lançamentos contábeis (Conta002, JConta002, integrações)
create table conta002 (
	codigo serial primary key,
	tipo varchar not null default 'F',
	nr_doc integer not null default nextval('conta002_numero_lancamento'),
	data date,
	coddeb integer not null default 0,
	coddeba varchar not null default '',
	codcre integer not null default 0,
	codcrea varchar not null default '',
	valor numeric(15,2) not null default 0,
	codhis integer not null default 0,
	historico varchar not null default ''
);

-- Histórico padrão (Conta003)
create table conta003 (
	codigo integer primary key,
	descricao varchar not null default ''
);

-- Razão: linhas 'D' e 'C' de cada lançamento (escritas pelo trigger de conta002)
create table conta005 (
	codigo serial primary key,
	data date,
	tipo varchar not null default '',
	deb_cre integer not null default 0,
	deb_cre_a varchar not null default '',
	contrap integer not null default 0,
	relacao integer not null default 0,
	tipo_g_f varchar not null default '',
	mes varchar not null default '',
	valor numeric(15,2) not null default 0,
	documento integer not null default 0,
	xx integer not null default 0,
	padrao varchar not null default '',
	carac varchar not null default ''
);

-- Grupos de apuração (Conta012)
create table conta012 (
	grupo varchar primary key,
	descricao varchar not null default ''
);

-- Plano de contas (Conta101)
create table conta101 (
	classificacao varchar not null default '',
	descricao varchar not null default '',
	codigo integer primary key,
	tipo varchar not null default '',
	grupo varchar not null default '',
	saldo_ante numeric(15,2) not null default 0,
	saldo_cred numeric(15,2) not null default 0,
	saldo_deb numeric(15,2) not null default 0,
	saldo_atu numeric(15,2) not null default 0,
	nivel1 varchar not null default '',
	nivel2 varchar not null default '',
	nivel3 varchar not null default '',
	nivel4 varchar not null default '',
	nivel5 varchar not null default '',
	nivel6 varchar not null default '',
	nivel7 varchar not null default '',
	nivel8 varchar not null default '',
	nivel9 varchar not null default '',
	apuracao integer not null default 0,
	rel_codigo integer not null default 0,
	rel_item integer not null default 0,
	rel_sub integer not null default 0,
	over_lanc varchar not null default '',
	saldo_anterior numeric(15,2) not null default 0,
	credito04 numeric(15,2) not null default 0,
	debito04 numeric(15,2) not null default 0,
	salcre_anterior numeric(15,2) not null default 0,
	saldeb_anterior numeric(15,2) not null default 0,
	classificacao2 varchar not null default '',
	saldo_implan numeric(15,2) not null default 0,
	transferencia numeric(15,2) not null default 0
);

-- Lucros / prejuízos (Conta103)
create table conta103 (
	saldo_l numeric(15,2) not null default 0,
	ajustes_c numeric(15,2) not null default 0,
	correcao numeric(15,2) not null default 0,
	reversao numeric(15,2) not null default 0,
	outros_rec numeric(15,2) not null default 0,
	lucro_liq numeric(15,2) not null default 0,
	saldo_p numeric(15,2) not null default 0,
	ajustes_d numeric(15,2) not null default 0,
	correcao_p numeric(15,2) not null default 0,
	prejuizo_l numeric(15,2) not null default 0,
	transferencia numeric(15,2) not null default 0,
	dividendos numeric(15,2) not null default 0,
	parcelas numeric(15,2) not null default 0,
	aplicacoes numeric(15,2) not null default 0,
	tot_rec numeric(15,2) not null default 0,
	tot_apl numeric(15,2) not null default 0,
	total numeric(15,2) not null default 0,
	liquida numeric(15,2) not null default 0,
	bruto numeric(15,2) not null default 0,
	operacional numeric(15,2) not null default 0,
	resulta_antes numeric(15,2) not null default 0,
	total_geral numeric(15,2) not null default 0,
	codigo integer primary key
);

-- Plano de contas auxiliar (Conta111)
create table conta111 (
	classificacao varchar not null default '',
	descricao varchar not null default '',
	codigo integer primary key,
	tipo varchar not null default '',
	grupo varchar not null default '',
	saldo_ante numeric(15,2) not null default 0,
	saldo_cred numeric(15,2) not null default 0,
	saldo_deb numeric(15,2) not null default 0,
	saldo_atu numeric(15,2) not null default 0,
	nivel1 varchar not null default '',
	nivel2 varchar not null default '',
	nivel3 varchar not null default '',
	nivel4 varchar not null default '',
	nivel5 varchar not null default '',
	nivel6 varchar not null default '',
	nivel7 varchar not null default '',
	nivel8 varchar not null default '',
	nivel9 varchar not null default '',
	apuracao varchar not null default '',
	rel_codigo integer not null default 0,
	rel_item integer not null default 0,
	rel_sub integer not null default 0,
	over_lanc varchar not null default '',
	saldo_anterior numeric(15,2) not null default 0,
	credito04 numeric(15,2) not null default 0,
	debito04 numeric(15,2) not null default 0,
	salcre_anterior numeric(15,2) not null default 0,
	saldeb_anterior numeric(15,2) not null default 0,
	saldo_implan numeric(15,2) not null default 0
);

-- Ligação plano auxiliar -> plano de contas (Conta112)
create table conta112 (
	conta111 integer not null default 0,
	conta101 integer not null default 0,
	primary key (conta111, conta101)
);

-- Movimentos dos bens patrimoniais (Conta131)
create table conta131 (
	codigo serial primary key,
	subconta varchar not null default '',
	indice integer not null default 0,
	conta143 integer not null default 0,
	over_ii varchar not null default '',
	data_mov date,
	cod_his1 integer not null default 0,
	historico varchar not null default '',
	tipo varchar not null default '',
	valor_real numeric(15,2) not null default 0,
	valor_indice numeric(15,2) not null default 0,
	diminuicao numeric(15,2) not null default 0,
	body3 numeric(15,2) not null default 0,
	body4 numeric(15,2) not null default 0,
	body5 numeric(15,2) not null default 0,
	body6 varchar not null default '',
	body7 numeric(15,2) not null default 0,
	body8 numeric(15,2) not null default 0,
	body9 numeric(15,2) not null default 0,
	ano varchar not null default '',
	mes varchar not null default '',
	iten_01 integer not null default 0,
	iten_02 integer not null default 0,
	conta01 integer not null default 0,
	over_lanc varchar not null default '',
	transferido varchar not null default '',
	documento integer not null default 0
);

-- Número do bem (conta135.sistema; currval em Conta143.getquery143)
create sequence conta135_sistema;

-- Bens patrimoniais (Conta135)
create table conta135 (
	conta101 integer primary key,
	sub_nivel6 varchar not null default '',
	sub_descricao varchar not null default '',
	documento integer not null default 0,
	data_aqui date not null default current_date,
	estado varchar not null default '',
	fornecedor varchar not null default '',
	setor varchar not null default '',
	setor_ii integer not null default 0,
	logico varchar not null default '',
	plaqueta integer not null default 0,
	taxa numeric(15,2) not null default 0,
	sistema integer not null default nextval('conta135_sistema'),
	item_01 integer not null default 0,
	item_02 integer not null default 0,
	item_03 integer not null default 0,
	somatoria integer not null default 0
);

-- Indexadores do sistema (Conta141)
create table conta141 (
	codigo serial primary key,
	descricao varchar not null default ''
);

-- Indexador diário (Conta142)
create table conta142 (
	descricao varchar not null default '',
	data date not null,
	valor_medio numeric(15,2) not null default 0,
	valor numeric(15,2) not null default 0,
	primary key (descricao, data)
);

-- Saldos do bem por indexador (Conta143; colunas saldo_balanco..baixa de JConta038)
create table conta143 (
	conta135 integer not null default 0,
	indice integer not null default 0,
	item_conta integer not null default 0,
	date date not null default current_date,
	taxa_deprec numeric(15,2) not null default 0,
	taxa_ano integer not null default 0,
	nr_meses_adepre integer not null default 0,
	nr_meses_deprec integer not null default 0,
	valor_aquisicao numeric(15,2) not null default 0,
	ultimo_ano varchar not null default '',
	deprec_acumulad numeric(15,2) not null default 0,
	per_deprec numeric(15,2) not null default 0,
	perc_adep numeric(15,2) not null default 0,
	mes_aquisi integer not null default 0,
	ano_aquisicao varchar not null default '',
	conta_original integer not null default 0,
	baixado integer not null default 0,
	sub_original integer not null default 0,
	valor_moeda numeric(15,2) not null default 0,
	valor_indice numeric(15,2) not null default 0,
	data_movimento date not null default current_date,
	deprecia varchar not null default '',
	saldo_real numeric(15,2) not null default 0,
	saldo_indice numeric(15,2) not null default 0,
	codigo serial primary key,
	saldo_balanco numeric(15,2) not null default 0,
	aquisicao numeric(15,2) not null default 0,
	correcao numeric(15,2) not null default 0,
	acrescimo numeric(15,2) not null default 0,
	baixa numeric(15,2) not null default 0
);

-- Contas de execução do orçamento (Conta148)
create table conta148 (
	conta integer not null default 0,
	debite integer not null default 0,
	credite integer not null default 0,
	historico integer not null default 0,
	complemento varchar not null default '',
	valor_periodo numeric(15,2) not null default 0,
	tipo_execucao varchar not null default '',
	codigo integer primary key
);

-- Plano de contas orçamento (Conta501)
create table conta501 (
	classificacao varchar not null default '',
	descricao varchar not null default '',
	codigo integer primary key,
	tipo varchar not null default '',
	grupo varchar not null default '',
	saldo_ante numeric(15,2) not null default 0,
	saldo_cred numeric(15,2) not null default 0,
	saldo_deb numeric(15,2) not null default 0,
	saldo_atu numeric(15,2) not null default 0,
	nivel1 varchar not null default '',
	nivel2 varchar not null default '',
	nivel3 varchar not null default '',
	nivel4 varchar not null default '',
	nivel5 varchar not null default '',
	nivel6 varchar not null default '',
	nivel7 varchar not null default '',
	nivel8 varchar not null default '',
	nivel9 varchar not null default '',
	apuracao integer not null default 0,
	rel_codigo integer not null default 0,
	rel_item integer not null default 0,
	rel_sub integer not null default 0,
	over varchar not null default '',
	saldo_anterior numeric(15,2) not null default 0,
	credito04 numeric(15,2) not null default 0,
	debito04 numeric(15,2) not null default 0,
	salcre_anterior numeric(15,2) not null default 0,
	saldeb_anterior numeric(15,2) not null default 0,
	classificacao2 varchar not null default '',
	saldo_implan numeric(15,2) not null default 0
);

-- Ligação plano orçamento -> plano de contas (Conta512)
create table conta512 (
	conta501 integer not null default 0,
	conta101 integer not null default 0,
	primary key (conta501, conta101)
);

-- Cópias "Relatório Transparência" (insert ... select * from conta101 / conta111)
create table conta901 (like conta101 including all);
create table conta902 (like conta101 including all);
create table conta911 (like conta111 including all);

-- ===== Funções PL/pgSQL e trigger conta002 -> conta005 =====
-- Funções PL/pgSQL chamadas pelo texto SQL do sistema e trigger conta002 -> conta005
-- (contratos: notas G-sql-functions). Roda depois das tabelas.

-- MASCARAS: classificacao guardada só com digitos; tamanhos = comprimentos validos do layout,
-- um ponto depois de cada tamanho menor que o da conta; outro comprimento volta sem mudança

create or replace function mascara_classificacao(conta text, tamanhos int[]) returns text as $$
declare
	c text := coalesce(trim(conta), '');
	r text := '';
	ini int := 0;
	t int;
begin
	if not (length(c) = any (tamanhos)) then
		return c;
	end if;
	foreach t in array tamanhos loop
		exit when t > length(c);
		r := r || case when ini > 0 then '.' else '' end || substr(c, ini + 1, t - ini);
		ini := t;
	end loop;
	return r;
end $$ language plpgsql immutable;

-- Mascara.mascarar_planovelho  ##.#.##.##.###.###.###.###.###
create or replace function mascaraconta101classificacao(conta int) returns text as $$
begin
	return coalesce((select mascara_classificacao(classificacao, '{2,3,5,7,10,13,16,19,22}')
		from conta101 where codigo = conta limit 1), '');
end $$ language plpgsql stable;

-- Mascara.mascarar_planonovo  #.#.#.#.#.##.##.##.##
create or replace function mascaraconta101classificacaofederal(conta int) returns text as $$
begin
	return coalesce((select mascara_classificacao(classificacao, '{1,2,3,4,5,7,9,11,13}')
		from conta101 where codigo = conta limit 1), '');
end $$ language plpgsql stable;

-- plano auxiliar no layout do plano velho (JConta111 usa mascarar_planovelho)
create or replace function mascaraconta111auxiliar(conta int) returns text as $$
begin
	return coalesce((select mascara_classificacao(classificacao, '{2,3,5,7,10,13,16,19,22}')
		from conta111 where codigo = conta limit 1), '');
end $$ language plpgsql stable;

-- Mascara.mascarar_plano_cofen  #.#.##.##.##.##.##.##.##
create or replace function mascaraconta501classificacaocofen(conta int) returns text as $$
begin
	return coalesce((select mascara_classificacao(classificacao, '{1,2,4,6,8,10,12,14,16}')
		from conta501 where codigo = conta limit 1), '');
end $$ language plpgsql stable;

-- Mascara.PLANOCONTASCOFEN  #.#.#.##.##.##.##
create or replace function mascaraconta501classificacaocofen_novo(conta int) returns text as $$
begin
	return coalesce((select mascara_classificacao(classificacao, '{1,2,3,5,7,9,11}')
		from conta501 where codigo = conta limit 1), '');
end $$ language plpgsql stable;


-- BALANCETE conta101 (grupo '4' credora, os demais devedora)

-- uma chamada por conta e lado: periodo = movimento de ini a fim, anterior = movimento antes de ini
create or replace function balancetesaldoanterior(conta int, lado text, liquido numeric, periodo numeric, anterior numeric)
returns void as $$
begin
	if lado = 'D' then
		update conta101 set debito04 = periodo, saldeb_anterior = anterior,
			saldo_anterior = coalesce(saldo_anterior, 0) + case when grupo = '4' then -anterior else anterior end
		where codigo = conta;
	elsif lado = 'C' then
		update conta101 set credito04 = periodo, salcre_anterior = anterior,
			saldo_anterior = coalesce(saldo_anterior, 0) + case when grupo = '4' then anterior else -anterior end
		where codigo = conta;
	end if;
end $$ language plpgsql;

create or replace function balancetesaldoatual(conta int, grupo_conta text) returns void as $$
begin
	update conta101 set saldo_atu = case when grupo_conta = '4'
			then saldo_anterior + credito04 - debito04
			else saldo_anterior + debito04 - credito04 end
	where codigo = conta and tipo = 'A';
end $$ language plpgsql;

create or replace function valor_transferencia_orcamento_conta101(conta int, total numeric) returns void as $$
begin
	update conta101 set transferencia = total where codigo = conta;
end $$ language plpgsql;

-- conta titulo do mesmo grupo soma
create or replace function balancete_atualiza_contastitulo(conta text, valor_atual numeric, valor_anterior numeric,
	valor_debito numeric, valor_credito numeric, transferencia numeric default 0) returns void as $$
begin
	update conta101 set saldo_atu = saldo_atu + valor_atual, saldo_anterior = saldo_anterior + valor_anterior,
		debito04 = debito04 + valor_debito, credito04 = credito04 + valor_credito,
		transferencia = conta101.transferencia + coalesce($6, 0)
	where trim(classificacao) = trim(conta) and tipo = 'T';
end $$ language plpgsql;

-- conta titulo de grupo diferente: saldos trocam o sinal, debitos e creditos somam
create or replace function balancete_atualiza_contastitulodiferente(conta text, valor_atual numeric, valor_anterior numeric,
	valor_debito numeric, valor_credito numeric, transferencia numeric default 0) returns void as $$
begin
	update conta101 set saldo_atu = saldo_atu - valor_atual, saldo_anterior = saldo_anterior - valor_anterior,
		debito04 = debito04 + valor_debito, credito04 = credito04 + valor_credito,
		transferencia = conta101.transferencia + coalesce($6, 0)
	where trim(classificacao) = trim(conta) and tipo = 'T';
end $$ language plpgsql;

create or replace function balancetecontastitulos(conta text, valor_atual numeric, valor_anterior numeric,
	valor_debito numeric, valor_credito numeric) returns void as $$
begin
	update conta101 set saldo_atu = saldo_atu + valor_atual, saldo_anterior = saldo_anterior + valor_anterior,
		debito04 = debito04 + valor_debito, credito04 = credito04 + valor_credito
	where trim(classificacao) = trim(conta) and tipo = 'T';
end $$ language plpgsql;

create or replace function balancete_orcamento_conta148(conta_orcamento int, valor numeric) returns void as $$
begin
	update conta148 set valor_periodo = valor where conta = conta_orcamento;
end $$ language plpgsql;


-- BALANCETE conta501 (varias conta101 numa conta501: acumula)

create or replace function balancetesaldoanterior_auxiliar(conta int, lado text, liquido numeric, periodo numeric,
	anterior numeric, conta_orcamento int) returns void as $$
begin
	if lado = 'D' then
		update conta501 set debito04 = debito04 + periodo,
			saldo_anterior = coalesce(saldo_anterior, 0) + case when grupo = '4' then -anterior else anterior end
		where codigo = conta_orcamento;
	elsif lado = 'C' then
		update conta501 set credito04 = credito04 + periodo,
			saldo_anterior = coalesce(saldo_anterior, 0) + case when grupo = '4' then anterior else -anterior end
		where codigo = conta_orcamento;
	end if;
end $$ language plpgsql;

create or replace function balancetesaldoatual_auxiliar(conta int, grupo_conta text) returns void as $$
begin
	update conta501 set saldo_atu = case when grupo_conta = '4'
			then saldo_anterior + credito04 - debito04
			else saldo_anterior + debito04 - credito04 end
	where codigo = conta and tipo = 'A';
end $$ language plpgsql;

create or replace function balancete_atualiza_contastitulo_auxiliar(conta text, valor_atual numeric, valor_anterior numeric,
	valor_debito numeric, valor_credito numeric) returns void as $$
begin
	update conta501 set saldo_atu = saldo_atu + valor_atual, saldo_anterior = saldo_anterior + valor_anterior,
		debito04 = debito04 + valor_debito, credito04 = credito04 + valor_credito
	where trim(classificacao) = trim(conta) and tipo = 'T';
end $$ language plpgsql;

create or replace function balancete_atualiza_contastitulodiferente_auxiliar(conta text, valor_atual numeric, valor_anterior numeric,
	valor_debito numeric, valor_credito numeric) returns void as $$
begin
	update conta501 set saldo_atu = saldo_atu - valor_atual, saldo_anterior = saldo_anterior - valor_anterior,
		debito04 = debito04 + valor_debito, credito04 = credito04 + valor_credito
	where trim(classificacao) = trim(conta) and tipo = 'T';
end $$ language plpgsql;


-- FINANCEIRO conta111

create or replace function financeiro_atualiza_contastitulo(conta text, valor_atual numeric, valor_anterior numeric,
	valor_debito numeric, valor_credito numeric) returns void as $$
begin
	update conta111 set saldo_atu = saldo_atu + valor_atual, saldo_anterior = saldo_anterior + valor_anterior,
		debito04 = debito04 + valor_debito, credito04 = credito04 + valor_credito
	where trim(classificacao) = trim(conta) and tipo = 'T';
end $$ language plpgsql;

create or replace function financeiro_atualiza_contastitulodiferente(conta text, valor_atual numeric, valor_anterior numeric,
	valor_debito numeric, valor_credito numeric) returns void as $$
begin
	update conta111 set saldo_atu = saldo_atu - valor_atual, saldo_anterior = saldo_anterior - valor_anterior,
		debito04 = debito04 + valor_debito, credito04 = credito04 + valor_credito
	where trim(classificacao) = trim(conta) and tipo = 'T';
end $$ language plpgsql;

-- soma os saldos da conta101 ligada (conta112) na conta111
create or replace function balancofinanceiroauxiliar(conta int, valor_atual numeric, valor_anterior numeric,
	valor_debito numeric, valor_credito numeric) returns void as $$
begin
	update conta111 set saldo_atu = saldo_atu + valor_atual, saldo_anterior = saldo_anterior + valor_anterior,
		debito04 = debito04 + valor_debito, credito04 = credito04 + valor_credito
	where codigo = conta;
end $$ language plpgsql;

create or replace function balancofinanceiroauxiliardebito(conta int, valor_atual numeric, valor_anterior numeric,
	valor_debito numeric, valor_credito numeric) returns void as $$
begin
	perform balancofinanceiroauxiliar(conta, valor_atual, valor_anterior, valor_debito, valor_credito);
end $$ language plpgsql;


-- TRIGGER: cada lançamento da conta002 tem na conta005 uma linha 'D' (coddeb) e uma 'C' (codcre)

create or replace function conta002_conta005() returns trigger as $$
begin
	delete from conta005 where relacao = new.codigo or relacao = old.codigo;
	if new.coddeb > 0 then
		insert into conta005 (data, tipo, deb_cre, deb_cre_a, contrap, relacao, tipo_g_f, mes, valor, documento)
		values (new.data, 'D', new.coddeb, coalesce(new.coddeba, ''), coalesce(new.codcre, 0), new.codigo,
			coalesce(new.tipo, 'F'), to_char(new.data, 'MM'), new.valor, new.nr_doc);
	end if;
	if new.codcre > 0 then
		insert into conta005 (data, tipo, deb_cre, deb_cre_a, contrap, relacao, tipo_g_f, mes, valor, documento)
		values (new.data, 'C', new.codcre, coalesce(new.codcrea, ''), coalesce(new.coddeb, 0), new.codigo,
			coalesce(new.tipo, 'F'), to_char(new.data, 'MM'), new.valor, new.nr_doc);
	end if;
	return null;
end $$ language plpgsql;

create or replace trigger conta002_conta005 after insert or update on conta002
	for each row execute function conta002_conta005();
