#!/usr/bin/env bash
# Unpacks the AARs (classes.jar and libs/*.jar into target/classes, res/ for aapt), then builds the
# resources with Debian's aapt (v1): com.video.mars.R and an R for each AAR package
# (target/generated-sources/r), the resource apk (target/app.ap_), and Robolectric's
# test_config.properties (target/robolectric-config).
set -euo pipefail
target=$1
jetifier_classpath=$2
local_repository=$3
top=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/robolectric-config/com/android/tools"
# ARouter 1.5.2 is built against the support library: jetify its api (in place) and its compiler
# (installed in the local repository as 1.5.2-jetified, which kapt runs)
jetify() { java -cp "$jetifier_classpath" "$top/tools/Jetify.java" "$1" "$2"; }
api="$target/aar-files/arouter-api.aar"
if [ ! -f "$api.jetified" ] || [ "$api" -nt "$api.jetified" ]; then
  jetify "$api" "$api.tmp.aar" && mv "$api.tmp.aar" "$api" && touch "$api.jetified"
fi
compiler="$local_repository/com/alibaba/arouter-compiler/1.5.2-jetified"
if [ ! -f "$compiler/arouter-compiler-1.5.2-jetified.jar" ]; then
  mkdir -p "$compiler"
  jetify "$target/jetify/arouter-compiler-1.5.2.jar" "$compiler/arouter-compiler-1.5.2-jetified.jar"
  sed 's#<version>1.5.2</version>#<version>1.5.2-jetified</version>#' "$target/jetify/arouter-compiler-1.5.2.pom" \
    > "$compiler/arouter-compiler-1.5.2-jetified.pom"
fi
for file in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$file" .aar)"
  [ -d "$dir" ] && [ "$dir" -nt "$file" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$file")
  # aapt v1 reads ids only in the older <item type="id"> form
  [ -d "$dir/res/values" ] && sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' "$dir"/res/values/*.xml
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar" && rm -f META-INF/MANIFEST.MF)
  done
done
mkdir -p "$target/test-aar-classes"
for file in "$target"/test-aar-files/*.aar; do
  [ -f "$file" ] || continue
  (cd "$target/test-aar-classes" && jar xf "$file" classes.jar && jar xf classes.jar && rm -rf classes.jar META-INF/MANIFEST.MF)
done
res=(-S "$top/src/main/res")
packages=()
for aar in "$target"/aar/*/; do
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && res+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# Module R packages the code imports, where they are this app's own resources
while read -r pkg; do [ -n "$pkg" ] && packages+=("$pkg"); done < "$top/tools/r-packages.txt"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$top/src/main/AndroidManifest.xml" "${res[@]}" -A "$top/src/main/assets" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/app.ap_" \
  --extra-packages "$extra"
cat > "$target/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=com.video.mars
PROPS
