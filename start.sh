#!/usr/bin/env bash
# Starts the server stand-in, then the app under Robolectric as Android would start it.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" speedserver.SpeedServer "$@" &
trap 'kill $!' EXIT
sleep 1
mvn -q -B surefire:test -Dtest=Launcher
