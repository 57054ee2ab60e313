#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after dependency:build-classpath
# wrote target/classpath.txt (every artifact, AARs and transitive ones too, in Maven's resolution order).
#  1. unpacks each AAR's res (fixing what aapt v1 can't read); the classes come from module android-libs
#  2. writes public.xml from the committed R.java so that aapt gives the app's resources exactly those ids
#  3. runs aapt v1: one resource table (package 0x7f) for app + all AAR res; R.java for each library package
#  4. drops aapt's R.java for the app package (the committed one is used) and writes Robolectric's test_config
set -euo pipefail
BASE=${1:?basedir}
APP_PKG=${2:?app package}
R_JAVA=${3:?committed R.java}
MAIN=${4:-src/main}   # manifest, res/ and assets/
cd "$BASE"
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FRAMEWORK_EXTRA=${FRAMEWORK_EXTRA:-target/aapt/framework-extra.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p $T/aars $T/aapt $T/generated-sources/aapt $T/test-classes/com/android/tools
SRES=()
PKGS=()
# classpath.txt = dependency:build-classpath output (all types, Maven's order: dependents before their dependencies)
IFS=':' read -r -a CP < $T/classpath.txt || true
AARS=()
for f in "${CP[@]}"; do case "$f" in *.aar) AARS+=("$f");; esac; done
for aar in "${AARS[@]}"; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || [ $? = 11 ]
    # aapt v1 vs. AARs built by aapt2: <id name=> -> <item type="id">; no format= on android: attrs
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">(-?[0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      # aapt2 allows forward @id/ references; aapt v1 wants @+id/
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      if grep -rqs '<macro' "$dir/res"; then java build/InlineMacros.java "$dir/res"; fi
    fi
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    SRES+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    PKGS+=("$pkg")
  fi
done

# framework-res.apk (Debian) is API 29: build a small extra "android" package holding the attrs that
# API 30-35 added (android:lStar, used by androidx.core 1.7+, ...), with their real ids from android-all
if [ ! -f "$FRAMEWORK_EXTRA" ]; then
  ALL=""; for f in "${CP[@]}"; do case "$f" in */android-all-*.jar) ALL=$f;; esac; done
  [ -n "$ALL" ] || { echo "org.robolectric:android-all not on the class path" >&2; exit 1; }
  X=$T/aapt/fwx; rm -rf $X; mkdir -p $X/res/values
  aapt dump resources "$FRAMEWORK" | grep -oE 'spec resource 0x01[0-9a-f]{6} android:[a-z]+/[A-Za-z0-9_.]+' \
    | sed -E 's#.*android:##; s#\.#_#g' | sort -u > $X/have.txt
  { echo '<resources>'
    for type in attr color dimen string bool integer id style drawable; do
      javap -cp "$ALL" -constants "android.R\$$type" | grep -oE 'int [A-Za-z0-9_]+ = -?[0-9]+' | awk -v t=$type '{print t, $2, $4}'
    done | awk 'NR==FNR{h[$1]=1;next} !(($1"/"$2) in h)' $X/have.txt - | awk '{
      t=$1; n=$2; id=$3; if (id < 0) id += 4294967296
      if (t=="style") gsub(/_/, ".", n)
      if (t=="attr") printf "  <attr name=\"%s\" />\n", n
      else if (t=="color" || t=="drawable") printf "  <%s name=\"%s\">#00000000</%s>\n", t, n, t
      else if (t=="dimen") printf "  <dimen name=\"%s\">0dp</dimen>\n", n
      else if (t=="string") printf "  <string name=\"%s\"></string>\n", n
      else if (t=="bool") printf "  <bool name=\"%s\">false</bool>\n", n
      else if (t=="integer") printf "  <integer name=\"%s\">0</integer>\n", n
      else if (t=="id") printf "  <item type=\"id\" name=\"%s\" />\n", n
      else if (t=="style") printf "  <style name=\"%s\" />\n", n
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />\n", t, n, id }'
    echo '</resources>'; } > $X/res/values/values.xml
  echo '<manifest package="android" />' > $X/AndroidManifest.xml
  aapt package -f -x -M $X/AndroidManifest.xml -S $X/res -F "$FRAMEWORK_EXTRA"
fi

# app res + generated public.xml (in the base res dir: aapt v1 reads <public> there)
rm -rf $T/aapt/res; cp -r $MAIN/res $T/aapt/res
java build/RToPublicXml.java "$R_JAVA" $T/aapt/res/values/public.xml $T/aapt/typeswap.txt $T/aapt/res
read -r SWAP_A SWAP_B < $T/aapt/typeswap.txt

rm -rf $T/generated-sources/aapt; mkdir -p $T/generated-sources/aapt
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=""; [ -d $MAIN/assets ] && ASSETS=$MAIN/assets
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M $MAIN/AndroidManifest.xml \
  -I "$FRAMEWORK" -I "$FRAMEWORK_EXTRA" \
  -S $T/aapt/res "${SRES[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  ${ASSETS:+-A "$ASSETS"} \
  -J $T/generated-sources/aapt \
  -F $T/aapt/resources.ap_ 2>&1 | { grep -v 'is beyond type entryCount\|entry count inconsistent' || true; }
[ "${PIPESTATUS[0]}" = 0 ] || { echo "aapt failed" >&2; exit 1; }
# the committed R.java is the app's R: discard aapt's
rm -f "$T/generated-sources/aapt/${APP_PKG//.//}/R.java"
# undo the attr<->type-0x01 swap in the apk and in the library R classes, then check every id of R.java
java build/ResTypeSwap.java $T/aapt/resources.ap_ "$SWAP_A" "$SWAP_B"
java build/ResTypeSwap.java java $T/generated-sources/aapt "$SWAP_A" "$SWAP_B"
# aapt's javadoc makes each library R.java ~1.4 MB: drop the comment blocks (5x less for kotlinc/javac to parse)
find $T/generated-sources/aapt -name R.java -exec sed -i -e '/^ *\/\*\*/,/\*\//d' -e '/^ *\/\* AUTO-GENERATED/,/\*\//d' {} +
aapt dump resources $T/aapt/resources.ap_ > $T/aapt/dump-resources.txt
java build/RToPublicXml.java --verify "$R_JAVA" $T/aapt/dump-resources.txt $MAIN/res

ABS=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$(cd $MAIN && pwd)/AndroidManifest.xml
android_resource_apk=$ABS/$T/aapt/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "aapt-resources: ${#AARS[@]} AARs, ${#PKGS[@]} library R packages"
