#!/bin/bash
# Run by Maven (generate-sources): puts the unpacked AARs' classes on the class paths, has
# Debian's aapt write the R classes and the resource APK, and writes Robolectric's test config.
set -e
root=$(pwd)
target=${1:-$root/target}
mkdir -p "$target/aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
for file in "$target"/aar-files/*.aar; do
  dir=$target/aars/$(basename "$file" .aar)
  [ -d "$dir" ] || unzip -qo "$file" -d "$dir"
done
res_args=()
packages=()
for aar in "$target"/aars/*/; do
  name=$(basename "$aar")
  dest=$target/classes
  case $name in androidx.test.*) dest=$target/test-classes;; esac
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
  done
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    res_args+=(-S "$aar"res)
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}"):com.raldania
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/res.ap_" --extra-packages "$extra"
# Manifest.java of the app is a committed source.
rm -f "$target/generated-sources/r/com/raldania/commander/Manifest.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/res.ap_
android_custom_package=com.raldania.commander
CFG
