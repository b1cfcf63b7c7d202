#!/usr/bin/env bash
# Build step run by the pom (generate-sources): puts the unpacked AARs' classes into the build,
# and packages the app's and the libraries' resources with Debian's aapt into R.java and the
# resource apk that Robolectric reads (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target A=target/aars P=com.example.administrator.quanzhoukeyvehiclesupervisionplatform
mkdir -p target/classes target/generated-sources/r target/test-classes/com/android/tools
res=(-S src/main/res) pk=()
for f in "$A"/*.aar "$A"/*.apklib; do
  d=${f%.*}; [ "$d" -nt "$f" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
for d in "$A"/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d target/classes; done
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  if [ -s "$d/R.txt" ] || [ -d "$d/src" ]; then
    pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -J target/generated-sources/r \
  -M src/main/AndroidManifest.xml "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -F target/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" "$P" > target/test-classes/com/android/tools/test_config.properties
