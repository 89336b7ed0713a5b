#!/usr/bin/env bash
# Run by Maven (generate-sources). Puts the classes of every AAR on the class path, links the app's
# and the libraries' resources with Debian's aapt2 into target/resources.apk at the ids that R.java
# gives, compiles the libraries' R classes and tells Robolectric where the APK is.
set -euo pipefail
app=ac.ucr.dipalicori.animalesbrorandiccionario
framework=/usr/share/android-framework-res/framework-res.apk
t=$PWD/target
rm -rf "$t/aar" "$t/flat" "$t/gen"
mkdir -p "$t/aar" "$t/flat" "$t/gen" "$t/classes" "$t/test-classes/com/android/tools"

res=() packages=()
for aar in "$t"/aars/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    unzip -q "$aar" -d "$dir"
    out=$t/test-classes
    [ -e "$t/aars/app/$name.aar" ] && out=$t/classes
    [ -f "$dir/classes.jar" ] && (cd "$out" && jar xf "$dir/classes.jar")
    if [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o "$t/flat/$name.zip"
        res+=(-R "$t/flat/$name.zip")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done

# R.java stays the app's only R class: its ids become aapt2's stable ids ('.' in style names).
awk -v app="$app" '
    / class / { type = $5 }
    / int / { name = $5; if (type == "style") gsub("_", ".", name); sub(";", "", $7)
              print app ":" type "/" name " = " $7 }' src/main/java/${app//.//}/R.java > "$t/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$t/flat/app.zip"
extra=$(IFS=:; echo "${packages[*]:1}")
aapt2 link -o "$t/resources.apk" -I "$framework" --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay "${res[@]}" -R "$t/flat/app.zip" --stable-ids "$t/stable-ids.txt" \
    --java "$t/gen" --custom-package "${packages[0]}" --extra-packages "$extra"

# Every app resource must have the id that R.java gives it.
aapt2 dump resources "$t/resources.apk" | awk -v app="$app" '
    NR == FNR { sub(app ":", "", $1); want[$1] = $3; next }
    $1 == "resource" && ($3 in want) && $2 != want[$3] {
        print "error: " $3 " is " $2 ", R.java says " want[$3]; bad = 1 }
    END { exit bad }' "$t/stable-ids.txt" -

javac -nowarn -d "$t/classes" $(find "$t/gen" -name R.java)

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=$app
EOF
