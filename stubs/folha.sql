-- Stand-in for the database of the other system "folha" (payroll), built on the local server for the integration screen JConta913 (dblink).
create table scelanc (
	data_mov date,
	cod_hist integer,
	valor numeric(15,2),
	observacao text,
	conta_credito integer,
	conta_debito integer,
	os_numero integer,
	descricao text
);
