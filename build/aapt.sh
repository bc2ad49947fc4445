#!/usr/bin/env bash
# Run by pom.xml (generate-sources): puts the unpacked AARs' classes on the class path,
# makes their resources readable by Debian's aapt 1, and runs aapt once to generate R for the
# app and for every library package, plus the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res_args=() packages=()
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d "$T/aar/$name" ] || unzip -qo "$aar" -d "$T/aar/$name"
done
for dir in "$T"/aar/*/; do
  dir=${dir%/}
  if [ -f "$dir/classes.jar" ] && [ ! -f "$dir/.unpacked" ]; then
    unzip -qo "$dir/classes.jar" -d "$T/classes"
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d "$T/classes"; done
    touch "$dir/.unpacked"
  fi
  [ -d "$dir/res" ] || continue
  if [ ! -f "$dir/.fixed" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g' {} +
    if [ -f "$dir/R.txt" ] && grep -q 'material' <<<"$dir"; then
      { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
        grep '^int id ' "$dir/R.txt" | awk '{print "  <item type=\"id\" name=\"" $3 "\"/>"}'
        echo '</resources>'; } > "$dir/res/values/ids_from_r.xml"
    fi
    touch "$dir/.fixed"
  fi
  if [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=sk.belvifen.valnevo
PROPS
