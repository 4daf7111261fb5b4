#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin from the project root):
# explodes the AARs that maven-dependency-plugin copied into target/aar (classes onto target/classes,
# test-only AARs onto target/test-classes), links src/main/res with each AAR's res through Debian's aapt
# into target/resources.ap_, writes R for com.live.lib (plus com.live.demo and com.umeng.umzid) and a
# small R for each library package, and points Robolectric at the manifest and the resource apk.
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/exploded $T/classes $T/test-classes $T/generated-sources/r $T/test-classes/com/android/tools

explode() { # aar, directory
    [ -d "$2" ] && return 0
    mkdir -p "$2"
    unzip -q -o "$1" -d "$2"
    if [ -d "$2/res" ]; then
        # aapt 1 reads no <id name=.../>, no format on android: attrs, no @id/ before its declaration
        find "$2/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
        find "$2/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
}

RES_ARGS=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    explode "$aar" "$T/exploded/$name"
    [ -f "$T/exploded/$name/classes.jar" ] && unzip -q -o "$T/exploded/$name/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null
    for lib in "$T/exploded/$name"/libs/*.jar; do [ -f "$lib" ] && unzip -q -o "$lib" -d $T/classes -x 'META-INF/*' 2>/dev/null; done
    [ -d "$T/exploded/$name/res" ] && RES_ARGS+=(-S "$T/exploded/$name/res")
done
for aar in $T/aar-all/*.aar; do
    name=$(basename "$aar" .aar)
    [ -f "$T/aar/$name.aar" ] && continue
    explode "$aar" "$T/exploded/$name"
    [ -f "$T/exploded/$name/classes.jar" ] && unzip -q -o "$T/exploded/$name/classes.jar" -d $T/test-classes -x 'META-INF/*' 2>/dev/null
done

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
    -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" -J $T/generated-sources/r \
    --custom-package com.live.lib --extra-packages com.live.demo:com.umeng.umzid \
    --output-text-symbols $T -F $T/resources.ap_

# R of each library package: its own symbols (R.txt) with the final ids
for dir in $T/exploded/*/; do
    [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ] || continue
    pkg=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    out=$T/generated-sources/r/${pkg//.//}/R.java
    [ -f "$out" ] && [ "$out" -nt $T/R.txt ] && continue
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" '
        FNR == NR { key = $2 " " $3; sub(/^[^ ]+ [^ ]+ [^ ]+ /, ""); final[key] = $0; next }
        FNR == 1 { print "package " pkg ";\n\npublic final class R {" }
        {
            if ($2 != type) { if (type != "") print "    }"; type = $2; print "    public static final class " type " {" }
            value = final[$2 " " $3]
            if (value == "") next
            if ($1 == "int[]") { gsub(/[{}]/, "", value); print "        public static int[] " $3 " = {" value "};" }
            else print "        public static int " $3 " = " value ";"
        }
        END { if (type != "") print "    }"; print "}" }
    ' $T/R.txt <(sort -s -k2,2 "$dir/R.txt") > "$out"
done

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
EOF
