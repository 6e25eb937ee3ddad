#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies copied every aar
# (direct + transitive, all scopes) to $TARGET/aar-files/<groupId>.<artifactId>-<version>.aar.
#   0. unzips each aar to $TARGET/aars/<name>/
#   1. extracts each aar's classes.jar (and libs/*.jar) into $TARGET/classes so javac/kotlinc/surefire see them;
#   2. runs Debian aapt2 on src/main/res + every aar's res/ to produce R.java (app + --extra-packages) and the binary
#      resource apk that Robolectric loads; numeric ids the code holds (the OCR SDK's R.java, the raw ids of the
#      copied bindings) are kept with --stable-ids.
set -euo pipefail
BASEDIR="${1:?basedir}"; TARGET="${2:?build dir}"; ANDROID_ALL_JAR="${3:?android-all jar}"
AAPT="${AAPT:-aapt}"; AAPT2="${AAPT2:-aapt2}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
AARS="$TARGET/aars"; CLASSES="$TARGET/classes"; GEN="$TARGET/generated-sources/r"; APK="$TARGET/resources.ap_"
FLAT="$TARGET/res-flat"

command -v "$AAPT2" >/dev/null || { echo "aapt2 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
app_pkg=$(grep -o ' package="[^"]*"' "$MANIFEST" | head -1 | sed 's/.*="\(.*\)"/\1/')

# 0. unzip the aars (fresh each time, so a version change leaves nothing stale)
rm -rf "$AARS"; mkdir -p "$AARS"
for f in "$TARGET"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  unzip -qo "$f" -d "$AARS/$(basename "$f" .aar)"
done

# 1. library classes -> target/classes
mkdir -p "$CLASSES"
for d in "$AARS"/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$CLASSES"; fi
  done
done
rm -f "$CLASSES"/module-info.class "$CLASSES"/META-INF/versions/*/module-info.class 2>/dev/null || true

# 2a. Debian's framework-res.apk is API 29, but aars reference newer android: resources (android:lStar...).
#     A small package-0x01 apk holds every public android.R entry of android-all (API 35) that framework-res lacks,
#     with its real id; it is passed as a second -I.
SUPP="$TARGET/android-supplement"
rm -rf "$SUPP"; mkdir -p "$SUPP/res/values"
"$AAPT" dump resources "$FRAMEWORK_RES" \
  | sed -n 's#^ *spec resource 0x[0-9a-f]* android:\([a-z]*\)/\([^:]*\): flags=0x40000000.*#\1 \2#p' > "$SUPP/framework-public.txt"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for t in attr color dimen integer bool string; do
    javap -constants -classpath "$ANDROID_ALL_JAR" "android.R\$$t" \
      | awk -v t="$t" 'FNR==NR { if ($1==t) have[$2]=1; next }
                       /static final int [A-Za-z_0-9]+ = / { v=$NF; sub(";","",v); if (!($(NF-2) in have)) print $(NF-2), v }' \
            "$SUPP/framework-public.txt" - \
      | while read -r name id; do
          case $t in
            attr) echo "  <attr name=\"$name\"/>";;
            color) echo "  <color name=\"$name\">#00000000</color>";;
            dimen) echo "  <dimen name=\"$name\">0dp</dimen>";;
            integer) echo "  <integer name=\"$name\">0</integer>";;
            bool) echo "  <bool name=\"$name\">false</bool>";;
            string) echo "  <string name=\"$name\"></string>";;
          esac
          printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$t" "$name" "$id"
        done
  done
  echo '</resources>'
} > "$SUPP/res/values/values.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$SUPP/AndroidManifest.xml"
"$AAPT" package -f -x -M "$SUPP/AndroidManifest.xml" -S "$SUPP/res" -F "$SUPP/android-supplement.apk" 2>/dev/null

# 2b. ids the code holds as numbers: every entry of the OCR SDK's R.java and the raw ids
#     of the copied bindings
STABLE="$TARGET/stable-ids.txt"
sed -n -e 's/.*static final class \([A-Za-z_0-9]*\).*/T \1/p' -e 's/.*static final int \([A-Za-z_0-9]*\) = \([0-9]*\);.*/E \1 \2/p' \
    "$BASEDIR/src/main/java/com/mpaas/ocr/biz/api/R.java" \
  | while read -r k name id; do
      if [ "$k" = T ]; then t=$name; elif [ "$t" != styleable ]; then printf '%s:%s/%s = 0x%08x\n' "$app_pkg" "$t" "$name" "$id"; fi
    done > "$STABLE"
printf '%s:id/%s = 0x%08x\n' "$app_pkg" et_code 2131362115 "$app_pkg" et_phone 2131362116 "$app_pkg" et_search 2131362117 >> "$STABLE"

# 2c. compile every res dir (libraries first, the app last = highest priority), then link
rm -rf "$FLAT"; mkdir -p "$FLAT"
overlays=(); pkgs=()
for d in "$AARS"/*/; do
  n=$(basename "$d")
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    "$AAPT2" compile --dir "${d}res" -o "$FLAT/$n.zip"; overlays+=(-R "$FLAT/$n.zip")
  fi
  if [ -s "${d}R.txt" ]; then
    p=$(grep -o ' package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | sed 's/.*="\(.*\)"/\1/')
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
  fi
done
"$AAPT2" compile --dir "$BASEDIR/src/main/res" -o "$FLAT/app.zip"; overlays+=(-R "$FLAT/app.zip")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets_args=()
if [ -d "$BASEDIR/src/main/assets" ]; then assets_args=(-A "$BASEDIR/src/main/assets"); fi

rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT2" link --auto-add-overlay --manifest "$MANIFEST" -I "$FRAMEWORK_RES" -I "$SUPP/android-supplement.apk" \
  --stable-ids "$STABLE" "${overlays[@]}" "${assets_args[@]}" \
  --java "$GEN" --extra-packages "$extra" -o "$APK"
