#!/usr/bin/env bash
# Android resource step for the Maven build (runs in generate-sources).
#  1. unpacks every AAR the build depends on (lists written by maven-dependency-plugin,
#     in Maven's resolution order, so consumers come before the libraries they use);
#  2. puts each AAR's classes.jar (and libs/*.jar) into target/classes (compile/runtime
#     AARs) or target/test-classes (test-only AARs), so kotlinc, javac and surefire see them;
#  3. runs aapt over src/main/res + every AAR's res/ (overlays, app first), generating
#     R.java for the app package and, via --extra-packages, for every AAR package, plus
#     the binary resources apk that Robolectric loads (android_resource_apk);
#  4. compiles the R classes into target/classes.
# It records what it put into target/classes and target/test-classes, removes that on the
# next run, and skips everything while its inputs are unchanged.
# Needs: aapt and android-framework-res (Debian packages), unzip, a JDK.
set -euo pipefail

BASEDIR=$1          # ${project.basedir}
BUILD=$2            # ${project.build.directory}
MAIN_LIST=$3        # AARs on the runtime classpath (compile+runtime scope)
ALL_LIST=$4         # AARs on the test classpath (all scopes)

AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
OUT=$BUILD/android
CLASSES=$BUILD/classes
TEST_CLASSES=$BUILD/test-classes

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Skip the whole step when nothing it reads has changed since the last run.
STAMP=$OUT/inputs.sha1
inputs=("$MANIFEST" "$APP_RES"); [ -d "$APP_ASSETS" ] && inputs+=("$APP_ASSETS")
new_stamp=$( { cat "$MAIN_LIST" "$ALL_LIST" "$0"; find "${inputs[@]}" -type f | LC_ALL=C sort | xargs -r sha1sum; } | sha1sum | cut -d' ' -f1)
up_to_date() {
  [ -f "$OUT/resources.ap_" ] || return 1
  for f in "$STAMP" "$CLASSES/.android-res" "$TEST_CLASSES/.android-res"; do
    [ "$(cat "$f" 2>/dev/null)" = "$new_stamp" ] || return 1
  done
}
if up_to_date; then echo "[android-res] up to date"; exit 0; fi

# Remove the library classes a previous run unpacked (a dependency may have changed).
for pair in "$CLASSES:$BUILD/android-unpacked-main.txt" "$TEST_CLASSES:$BUILD/android-unpacked-test.txt"; do
  dest=${pair%%:*}; list=${pair#*:}
  if [ -f "$list" ]; then (cd "$dest" && xargs -r -d '\n' rm -f < "$list"); rm -f "$list"; fi
done
rm -rf "$OUT"; mkdir -p "$OUT/aars" "$OUT/r-src" "$CLASSES" "$TEST_CLASSES"

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN_AARS < <(split "$MAIN_LIST")
mapfile -t ALL_AARS  < <(split "$ALL_LIST")

declare -A IS_MAIN=()
for a in "${MAIN_AARS[@]}"; do IS_MAIN[$a]=1; done

# aapt runs on copies (fixed up below): the app's res first, then every AAR's res/
mkdir -p "$OUT/app-res"; cp -r "$APP_RES/." "$OUT/app-res/"
RES_ARGS=(-S "$OUT/app-res")
PACKAGES=()
declare -A SEEN_PKG=() KMODULE=()
for aar in "${ALL_AARS[@]}"; do
  name=$(basename "$aar" .aar)
  dir=$OUT/aars/$name
  unzip -q -o "$aar" -d "$dir"
  if [ -n "${IS_MAIN[$aar]:-}" ]; then dest=$CLASSES; else dest=$TEST_CLASSES; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    # two jars shipping the same META-INF/*.kotlin_module would hide one library's
    # top-level functions from kotlinc: fail loudly instead
    while read -r km; do
      if [ -n "${KMODULE[$km]:-}" ]; then echo "[android-res] $km in $name and ${KMODULE[$km]}" >&2; exit 1; fi
      KMODULE[$km]=$name
    done < <(unzip -Z1 "$jar" | grep '^META-INF/.*\.kotlin_module$' || true)
    unzip -q -o "$jar" -d "$dest"
    if [ "$dest" = "$CLASSES" ]; then list=$BUILD/android-unpacked-main.txt; else list=$BUILD/android-unpacked-test.txt; fi
    unzip -Z1 "$jar" | grep -v '/$' >> "$list" || true
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ] && [ -z "${SEEN_PKG[$pkg]:-}" ]; then SEEN_PKG[$pkg]=1; PACKAGES+=("$pkg"); fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
done

# Resources are written for aapt2; rewrite the aapt2-only forms that aapt (v1) rejects
# (in the copies only; the meaning is unchanged):
#  - <id name="x"/>                        -> <item type="id" name="x"/>
#  - <attr format="f" name="android:x"/> inside declare-styleable (re-declaring the
#    format of a framework attr)            -> <attr name="android:x"/>
#  - "@id/x" in layouts/xml/menus (aapt2 resolves ids declared later or in another
#    file; aapt only those already seen)     -> "@+id/x"
RES_DIRS=("$OUT/app-res")
for d in "$OUT"/aars/*/res; do if [ -d "$d" ]; then RES_DIRS+=("$d"); fi; done
find "${RES_DIRS[@]}" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
find "${RES_DIRS[@]}" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

# assets: the app's win over the libraries' (aapt takes one -A)
ASSET_ARGS=()
for d in "$OUT"/aars/*/assets "$APP_ASSETS"; do
  if [ -d "$d" ]; then mkdir -p "$OUT/assets"; cp -r "$d/." "$OUT/assets/"; ASSET_ARGS=(-A "$OUT/assets"); fi
done
# the base library com.ralrinor.common shares the app's resources and ids
EXTRA=$(IFS=:; echo "${PACKAGES[*]}:com.ralrinor.common")

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$OUT/r-src" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"

# The merged manifest handed to Robolectric is the app's own manifest (there is no
# manifest merger here: library <provider>/<activity> entries the app needs must be
# written into src/main/AndroidManifest.xml).
cp "$MANIFEST" "$OUT/AndroidManifest.xml"

find "$OUT/r-src" -name '*.java' > "$OUT/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 8 -d "$OUT/r-classes" @"$OUT/r-sources.txt" 2> "$OUT/javac.log" \
  || { cat "$OUT/javac.log" >&2; echo "[android-res] compiling R failed" >&2; exit 1; }
(cd "$OUT/r-classes" && find . -type f | sed 's#^\./##') >> "$BUILD/android-unpacked-main.txt"
cp -r "$OUT/r-classes/." "$CLASSES/"

rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"
for f in "$STAMP" "$CLASSES/.android-res" "$TEST_CLASSES/.android-res"; do echo "$new_stamp" > "$f"; done
echo "[android-res] ${#ALL_AARS[@]} AARs, ${#PACKAGES[@]} R packages, $(wc -l < "$OUT/r-sources.txt") R.java -> $OUT/resources.ap_"
