#!/bin/bash
# Maven's generate-sources step: unpacks the AARs that the dependency plugin copied into
# target/aars, puts their classes on the class path (target/classes; Robolectric's own
# androidx.test ones into target/test-classes) and has Debian's aapt make R and the resource
# apk that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
RES=()
PKGS=()
for a in $T/aars/*.aar; do
    n=$(basename "$a" .aar)
    unzip -qo "$a" -d $T/aar/$n
    case $n in
        androidx.test*) unzip -qo $T/aar/$n/classes.jar -d $T/test-classes; continue ;;
    esac
    if [ -f $T/aar/$n/classes.jar ]; then
        unzip -qo $T/aar/$n/classes.jar -d $T/classes
    fi
    if [ -s $T/aar/$n/R.txt ]; then
        [ -d $T/aar/$n/res ] && RES+=(-S $T/aar/$n/res)
        PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$n/AndroidManifest.xml | head -1))
    fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${RES[@]}" \
    --extra-packages "$EXTRA" \
    -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r \
    -F $T/app.apk
