#!/bin/bash
# Links the sources of src/main/java into target/joined, one link a source file, leaving out the paths that
# build/excluded.list names (one a line: a file, or a folder with all below it; '#' starts a comment).
# The README says why each stays out.
set -e
cd "$(dirname "$0")/.."
J=target/joined; rm -rf $J; mkdir -p $J
exc=($(sed 's/#.*//' build/excluded.list 2>/dev/null))
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | sort | while read -r f; do
  for x in "${exc[@]}"; do case "$f" in "$x"|"$x"/*) continue 2;; esac; done
  mkdir -p "$J/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$J/$f"
done
