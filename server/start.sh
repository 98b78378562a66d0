#!/usr/bin/env bash
# Starts the PRI app's local Parse server, and the PostgreSQL cluster under it, if they are not running.
# Idempotent: safe to run again while they run. Reachable on this machine only (loopback).
#
# Needs (apt packages): postgresql-15 (binaries in /usr/lib/postgresql/15/bin, the `postgres` user),
#   curl, and nodejs with npm at Node 18 or 20 (parse-server 7.5.4 does not run on 21; this machine's
#   image has nodesource's nodejs 20, which includes npm). e.g.  apt-get install -y postgresql-15 curl nodejs
# Run as root (uses runuser to run PostgreSQL as `postgres`) or as the postgres user itself.
#
#   PostgreSQL: cluster $PRI_PG_DIR (/tmp/pri-pg), 127.0.0.1:$PRI_PG_PORT (55432), role/db pri/pri (password pri)
#   Parse:      http://localhost:1337/parse, app id PRI, master key PRI_MASTER_KEY, log /tmp/pri-parse.log
#   Mails:      JSON files in $PRI_MAIL_DIR (/tmp/pri-mail), see ../stubs/mail/file-mail-adapter.js
set -euo pipefail

HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
PG_BIN="${PG_BIN:-/usr/lib/postgresql/15/bin}"
PG_DIR="${PRI_PG_DIR:-/tmp/pri-pg}"
PG_PORT="${PRI_PG_PORT:-55432}"
PARSE_PORT="${PRI_PARSE_PORT:-1337}"
PARSE_LOG="${PRI_PARSE_LOG:-/tmp/pri-parse.log}"
PG_LOG="$PG_DIR.log"
HEALTH="http://localhost:$PARSE_PORT/parse/health"
export PRI_PARSE_PORT="$PARSE_PORT"
export PRI_DATABASE_URI="${PRI_DATABASE_URI:-postgres://pri:pri@127.0.0.1:$PG_PORT/pri}"
export PRI_MAIL_DIR="${PRI_MAIL_DIR:-/tmp/pri-mail}"

fail() {
  echo "start.sh: $1" >&2
  if [ -n "${2:-}" ] && [ -f "$2" ]; then echo "--- tail of $2:" >&2; tail -n 40 "$2" >&2; fi
  exit 1
}

# Run a command as the postgres user (PostgreSQL refuses to run as root).
as_pg() {
  if [ "$(id -un)" = postgres ]; then (cd / && "$@"); else (cd / && runuser -u postgres -- "$@"); fi
}

psql_pg() { as_pg "$PG_BIN/psql" -h 127.0.0.1 -p "$PG_PORT" -U postgres -d postgres -v ON_ERROR_STOP=1 -qtA "$@"; }

# --- PostgreSQL -------------------------------------------------------------------------------------
[ -x "$PG_BIN/pg_ctl" ] || fail "no PostgreSQL binaries in $PG_BIN (apt-get install postgresql-15)"
command -v node >/dev/null || fail "node not found (apt-get install nodejs npm)"
command -v curl >/dev/null || fail "curl not found (apt-get install curl)"

if ! "$PG_BIN/pg_isready" -q -h 127.0.0.1 -p "$PG_PORT"; then
  if [ ! -f "$PG_DIR/PG_VERSION" ]; then
    echo "start.sh: creating PostgreSQL cluster in $PG_DIR"
    rm -rf "$PG_DIR"
    mkdir -p "$PG_DIR"
    chown postgres:postgres "$PG_DIR" 2>/dev/null || true
    chmod 700 "$PG_DIR"
    as_pg "$PG_BIN/initdb" -D "$PG_DIR" -U postgres --auth=trust -E UTF8 --locale=C.UTF-8 >/dev/null \
      || as_pg "$PG_BIN/initdb" -D "$PG_DIR" -U postgres --auth=trust -E UTF8 --locale=C >/dev/null \
      || fail "initdb failed"
  fi
  touch "$PG_LOG" && chown postgres:postgres "$PG_LOG" 2>/dev/null || true
  # Loopback only; sockets in the cluster directory (not /var/run/postgresql, which may not exist).
  as_pg "$PG_BIN/pg_ctl" -D "$PG_DIR" -l "$PG_LOG" -w -t 60 \
    -o "-p $PG_PORT -c listen_addresses=127.0.0.1 -k $PG_DIR" start >/dev/null \
    || fail "PostgreSQL did not start" "$PG_LOG"
fi

# Role and database (trust auth on loopback; the password is only for the URI's sake).
if [ "$(psql_pg -c "SELECT 1 FROM pg_roles WHERE rolname = 'pri'")" != 1 ]; then
  psql_pg -c "CREATE ROLE pri LOGIN PASSWORD 'pri'" || fail "could not create role pri" "$PG_LOG"
fi
if [ "$(psql_pg -c "SELECT 1 FROM pg_database WHERE datname = 'pri'")" != 1 ]; then
  psql_pg -c "CREATE DATABASE pri OWNER pri" || fail "could not create database pri" "$PG_LOG"
fi

# --- parse-server -----------------------------------------------------------------------------------
if curl -fsS -m 5 "$HEALTH" >/dev/null 2>&1; then
  echo "start.sh: Parse server already answers at $HEALTH"
  exit 0
fi

if [ ! -d "$HERE/node_modules/parse-server" ]; then
  echo "start.sh: installing the server's npm packages (npm ci)"
  (cd "$HERE" && npm ci --no-audit --no-fund >"$PARSE_LOG.npm" 2>&1) || fail "npm ci failed" "$PARSE_LOG.npm"
fi

mkdir -p "$PRI_MAIL_DIR"
echo "start.sh: starting parse-server (log $PARSE_LOG)"
cd "$HERE"
nohup node index.js >"$PARSE_LOG" 2>&1 </dev/null &
PID=$!
echo "$PID" >"$PARSE_LOG.pid"

for _ in $(seq 1 120); do
  if curl -fsS -m 2 "$HEALTH" >/dev/null 2>&1; then
    echo "start.sh: Parse server answers at $HEALTH (pid $PID)"
    exit 0
  fi
  kill -0 "$PID" 2>/dev/null || fail "parse-server exited" "$PARSE_LOG"
  sleep 0.5
done
fail "parse-server did not answer $HEALTH within 60 s" "$PARSE_LOG"
