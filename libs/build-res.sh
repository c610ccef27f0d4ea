#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar, merges their classes into
# target/android-libs.jar and builds the resources with Debian's aapt: R classes for the app and
# every library in target/gen, the resource apk, and the config Robolectric reads.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
top=$(dirname "$here")
out=${RES_OUT:-$here/target}
aar=$here/target/aar
rm -rf "$out/unpacked" "$out/res" "$out/classes" "$out/gen" "$out/test-config"
mkdir -p "$out/unpacked" "$out/res" "$out/classes" "$out/gen" "$out/test-config/com/android/tools"
ress=()
pkgs=()
for file in "$aar"/*.aar; do
  name=$(basename "$file" .aar)
  dir=$out/unpacked/$name
  unzip -q -o "$file" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$out/res/$name"
    # Its framework-res is API 29: folders for API 31 and later name attributes it lacks.
    find "$out/res/$name" -maxdepth 1 -type d -regex '.*-v3[0-9]+.*' -exec rm -rf {} +
    # Debian's aapt (API 29) reads library resources after three rewrites.
    find "$out/res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)" ?/>#<attr name="\1"/>#g' \
      -e 's#<attr name="android:lStar" ?/>##g' {} +
    ress+=(-S "$out/res/$name")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
find "$out/classes/META-INF" -type f ! -name "*.kotlin_module" -delete  # Kotlin finds top-level functions through these
(cd "$out/classes" && jar cf "$out/android-libs.jar" .)
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" \
  "${ress[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$out/gen" -F "$out/app.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# androidx.core 1.7+ reads ColorStateListItem_android_lStar; it stands at the index of lStar.
find "$out/gen" -name R.java -exec sed -i -E \
  's#(public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);)#\1 public static final int ColorStateListItem_android_lStar=\3;#' {} +
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/app.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.dravodex.imgconverterpro
PROPS
