#!/usr/bin/env bash
# Serves stubs/ (or the folder given) on a free loopback port as the tips server, then opens the
# app under Robolectric and prints the rows of its main screen.
set -o pipefail
port=$(python3 -c 'import socket; s = socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
python3 -m http.server "$port" --bind 127.0.0.1 --directory "${1:-stubs}" > /dev/null 2>&1 &
trap 'kill $!' EXIT
mvn -B -q test -Dtest=Start -Dtips.server="http://127.0.0.1:$port/" | grep -v 'WARN: Android SDK'
