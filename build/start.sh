#!/usr/bin/env bash
# Starts the app as its host does: the MQTT broker (mosquitto) and, inside the run, the server stand-in on
# 127.0.0.1, then the manifest's launcher activity under Robolectric; prints what the screen shows.
set -e
cd "$(dirname "$0")/.."
bash build/broker.sh
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
