#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar and makes what an Android build would:
#   main: the AARs' classes into target/classes, R (aapt) into target/generated-sources/r,
#         the resource table into target/resources.ap_
#   test: the test AARs' classes into target/test-classes, and Robolectric's test_config.properties
set -e
cd "$(dirname "$0")"
T=$PWD/target
unpack() { # $1: AAR, $2: classes folder; leaves the AAR's files in target/aar-x/<name>
  d=$T/aar-x/$(basename "$1" .aar)
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  return 0
}
if [ "$1" = test ]; then
  for a in "$T"/aar/test/*.aar; do unpack "$a" "$T/test-classes"; done
  mkdir -p "$T/test-classes/com/android/tools"
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.bignerdranch.android.xundian\n' \
    "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
  exit 0
fi
res=() packages=()
for a in "$T"/aar/main/*.aar; do
  unpack "$a" "$T/classes"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
