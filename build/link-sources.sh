#!/bin/bash
# Links the parts of src/main/java that have joined the build into target/joined, one link a source file.
# Each build/joined/*.list names paths under src/main/java, one a line: a folder brings every .java and .kt below it,
# a file brings itself; a line "-path" leaves that file or folder out again. '#' starts a comment.
set -e
cd "$(dirname "$0")/.."
J=target/joined; rm -rf $J; mkdir -p $J
inc=(); exc=()
for l in $(sed 's/#.*//' build/joined/*.list 2>/dev/null); do
  case "$l" in -*) exc+=("${l#-}");; *) inc+=("$l");; esac
done
[ ${#inc[@]} -gt 0 ] || exit 0
(cd src/main/java && find "${inc[@]}" -type f \( -name '*.java' -o -name '*.kt' \)) | sort -u | while read -r f; do
  for x in "${exc[@]}"; do case "$f" in "$x"|"$x"/*) continue 2;; esac; done
  mkdir -p "$J/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$J/$f"
done
