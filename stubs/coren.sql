-- Stand-in for the database of the other system "coren" (COREN revenue), built on the local server for the integration screen JConta943 (dblink).
create table scelanc (
	data_mov date,
	cod_hist integer,
	valor numeric(15,2),
	observacao text,
	conta integer,
	vinculo2 integer,
	os_numero integer,
	descricao text
);
