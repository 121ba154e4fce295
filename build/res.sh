#!/usr/bin/env bash
# Android resource step of the plain-Maven + Robolectric build, run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied every AAR (all scopes, transitive) to target/aars/. It
#  1. unpacks each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes,
#  2. runs Debian's aapt (v1) over the app's res + every AAR's res (overlays) and assets -> target/app.ap_
#     and R.java for the app, com.solvovan.utils_model and every library package,
#  3. compiles the R classes into target/classes,
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${RES_OUT:-$PWD/target}
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$PWD/src/main/AndroidManifest.xml
command -v "$AAPT" >/dev/null || { echo "ERROR: '$AAPT' not found. Install: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "ERROR: $FW not found. Install: apt-get install -y android-framework-res" >&2; exit 1; }
trap 'rm -rf "$PWD/target/aars"' EXIT   # copy-dependencies never deletes; stale AARs must not survive

pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
rm -rf "$T/aar" "$T/gen-r"
mkdir -p "$T/aar" "$T/gen-r" "$T/classes" "$T/test-classes/com/android/tools"
args=() pkgs=(com.solvovan.utils_model)
[ -d src/main/assets ] && args+=(-A "$PWD/src/main/assets")
for a in "$PWD"/target/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes" -x 'META-INF/*'; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    args+=(-S "$d/res")
    # aapt v1 does not know the <id name="x"/> shorthand (lifecycle 2.3+, savedstate 1.1+)
    grep -rl --include='*.xml' '<id ' "$d/res" | xargs -r sed -i 's/<id \(name="[^"]*"\) *\/>/<item type="id" \1\/>/g' || true
  fi
  if [ -n "$(ls -A "$d/assets" 2>/dev/null)" ]; then args+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(pkg "$d/AndroidManifest.xml")"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

# The first -S wins on conflicts: the app's own res, then the libraries' (overlays).
"$AAPT" package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FW" -S "$PWD/src/main/res" \
  "${args[@]}" --extra-packages "$extra" -J "$T/gen-r" -F "$T/app.ap_"

javac -nowarn -d "$T/classes" $(find "$T/gen-r" -name R.java)

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/app.ap_
android_custom_package=$(pkg "$MANIFEST")
PROPS
echo "res.sh: ${#pkgs[@]} R packages besides $(pkg "$MANIFEST") -> $T/app.ap_"
