#!/usr/bin/env bash
# Stops what start.sh started: the parse-server process (pid in /tmp/pri-parse.log.pid) and the
# PostgreSQL cluster in $PRI_PG_DIR (/tmp/pri-pg). The cluster's data is kept.
PG_BIN="${PG_BIN:-/usr/lib/postgresql/15/bin}"
PG_DIR="${PRI_PG_DIR:-/tmp/pri-pg}"
PID_FILE="${PRI_PARSE_LOG:-/tmp/pri-parse.log}.pid"
if [ -f "$PID_FILE" ] && PID="$(cat "$PID_FILE")" && kill "$PID" 2>/dev/null; then
  for _ in $(seq 1 50); do kill -0 "$PID" 2>/dev/null || break; sleep 0.2; done
  echo "stop.sh: parse-server stopped"
fi
rm -f "$PID_FILE"
if [ -f "$PG_DIR/postmaster.pid" ]; then
  if [ "$(id -un)" = postgres ]; then (cd / && "$PG_BIN/pg_ctl" -D "$PG_DIR" -m fast -w stop)
  else (cd / && runuser -u postgres -- "$PG_BIN/pg_ctl" -D "$PG_DIR" -m fast -w stop); fi
fi
