#!/bin/bash
# Unpacks the AARs that Maven fetched (classes into target/classes, so both compilers see them),
# then makes R.java for the app and every AAR with resources, and the resource APK that Robolectric loads.
set -e
target=$1; base=$(cd "$(dirname "$0")" && pwd)
res=(-S "$base/src/main/res"); pkgs=()
for aar in "$target"/aars/*.aar; do
  d="$target/aar/$(basename "$aar" .aar)"
  # an AAR unpacked before, and not changed since, is used as it stands
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ] || [ ! -d "$target/classes" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$aar")
    [ -f "$d/classes.jar" ] && python3 "$base/jetify.py" "$d/classes.jar"
    [ -f "$d/classes.jar" ] && (cd "$target/classes" 2>/dev/null || mkdir -p "$target/classes" && cd "$target/classes" && jar xf "$d/classes.jar")
    # aapt (v1) wants ids declared before use, <item type="id"> for <id>, and no format on android: attributes
    [ -d "$d/res" ] && find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    touch "$d/.unpacked"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); [ -n "$p" ] && pkgs+=("$p"); fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
# the project's own R packages beside the manifest's, with the same ids
pkgs+=(com.branevan.page_caigezhiwang com.branevan.game.business com.obraren.game.commongamenew com.obraren.game.web com.telmeno.core.debugtools)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -A "$base/src/main/assets" "${res[@]}" ${extra:+--extra-packages "$extra"} -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
EOP
