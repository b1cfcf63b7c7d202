#!/usr/bin/env bash
# Starts Debian's mosquitto on 127.0.0.1:1883 (the MQTT broker MqttService connects to), with the
# account and password that res/raw/androidpn.properties gives. Does nothing if it already runs.
set -e
cd "$(dirname "$0")/.."
(exec 3<>/dev/tcp/127.0.0.1/1883) 2>/dev/null && exit 0
p=src/main/res/raw/androidpn.properties d=$PWD/target/mosquitto
mkdir -p "$d" && : > "$d/passwd"
mosquitto_passwd -b "$d/passwd" "$(sed -n 's/^mqttaccount=//p' $p)" "$(sed -n 's/^mqttpassword=//p' $p)"
printf 'user root\nlistener 1883 127.0.0.1\nallow_anonymous false\npassword_file %s\n' "$d/passwd" > "$d/mosquitto.conf"
mosquitto -d -c "$d/mosquitto.conf"
sleep 1
