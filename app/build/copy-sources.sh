#!/usr/bin/env bash
# Copies the app's sources to the folder the compilers read, less the files named in the exclude list
# (one path a line, relative to src/main/java; '#' starts a comment). The README says why each stays out.
set -euo pipefail
SRC=${1:?src dir}; EXCLUDE=${2:?exclude list}; DEST=${3:?dest dir}
rm -rf "$DEST"; mkdir -p "$DEST"
cd "$SRC"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort \
  | grep -v -x -F -f <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$EXCLUDE" | grep -v '^$' || echo '///') \
  | xargs cp --parents -t "$DEST"
echo "copy-sources: $(find "$DEST" -type f | wc -l) files, $(sed -e 's/#.*//' "$EXCLUDE" | grep -c '[^[:space:]]' || true) excluded"
# kapt (Room) reads only the files that declare Room entities, DAOs and databases: they stand alone
KAPT=${4:?kapt dest dir}
rm -rf "$KAPT"; mkdir -p "$KAPT"
(cd "$DEST" && grep -rlE '^\s*@(Entity|Dao|Database)\b' . | xargs -r cp --parents -t "$KAPT")
