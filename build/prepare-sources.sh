#!/usr/bin/env bash
# Copies src/main/java to target/java-src, less the files named in sources-left-out.txt
# (one path a line, relative to src/main/java; blank lines and # comments ignored).
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/java-src
mkdir -p target/java-src
cp -r src/main/java/. target/java-src/
if [ -f sources-left-out.txt ]; then
  { grep -v -e '^[[:space:]]*#' -e '^[[:space:]]*$' sources-left-out.txt || true; } \
    | (cd target/java-src && xargs -r -d '\n' rm -f --)
fi
