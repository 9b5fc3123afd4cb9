#!/bin/bash
# Cria o papel sysweb e os bancos curso, folha, finan_publica e coren no PostgreSQL local.
# Rodar como root: bash src/main/sql/criar_banco.sh (apaga e recria os bancos).
set -e
dir="$(cd "$(dirname "$0")" && pwd)"
raiz="$dir/../../.."
sql() { runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 "$@"; }

sql -d postgres -c "do \$\$ begin
	if not exists (select from pg_roles where rolname = 'sysweb') then
		create role sysweb login superuser password 'sysweb';
	end if; end \$\$;"
for banco in curso folha finan_publica coren; do
	sql -d postgres -c "drop database if exists $banco with (force)" -c "create database $banco owner sysweb"
done
cat "$dir/schema.sql" "$dir/dados.sql" | sql -d curso -c "set role sysweb" -f -
for banco in folha finan_publica coren; do
	sql -d $banco -c "set role sysweb" -f - < "$raiz/stubs/$banco.sql"
done
