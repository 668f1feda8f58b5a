#!/usr/bin/env bash
# Called by Maven at generate-sources, from the project's root, with the target folder as $1.
# Unzips the aars that maven-dependency-plugin copied, puts their classes on the class paths and has
# Debian's aapt make R (for the app and each aar's package) and the resource apk Robolectric loads.
set -euo pipefail
target=$1
libs=()
for scope in main test; do
  classes=$target/classes
  [ $scope = test ] && classes=$target/test-classes
  mkdir -p "$classes"
  for aar in "$target"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    unzip -qo "$aar" -d "$aar.d"
    [ -f "$aar.d/classes.jar" ] && unzip -qo "$aar.d/classes.jar" -d "$classes" -x 'META-INF/*'
    if [ $scope = main ] && [ -d "$aar.d/res" ]; then libs+=(-S "$aar.d/res"); fi
  done
done
packages=$(grep -ho 'package="[^"]*' "$target"/aar/main/*.aar.d/AndroidManifest.xml | cut -d'"' -f2 | paste -sd:)
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${libs[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/simcalc.ap_" --extra-packages "$packages"
