#!/usr/bin/env python3
"""Writes the "Left out of the build" section of README.md from sources-left-out.txt and the first
compile error of each file (target/left-out-reasons.tsv, written by build/converge.py --retry),
or the reason build/left-out-notes.tsv gives for it."""
import os, re
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
left = [l.strip() for l in open("sources-left-out.txt") if l.strip()]
reasons = {}
if os.path.exists("target/left-out-reasons.tsv"):
    for l in open("target/left-out-reasons.tsv"):
        p, _, r = l.rstrip("\n").partition("\t")
        reasons.setdefault(p, r)
# reasons written by hand (build/left-out-notes.tsv) stand before the compiler's
notes = dict(l.rstrip("\n").split("\t", 1) for l in open("build/left-out-notes.tsv") if "\t" in l)
# classes declared by left-out files: an error naming one means the file rests on the list
declared = {os.path.basename(p).split(".")[0]: p for p in left}
out = ["## Left out of the build", "",
       "These files of `src/main/java` don't compile yet; each line gives the first error the compiler",
       "reports for it. \"rests on X\" means that X is itself on this list.", ""]
for p in sorted(left):
    if p in notes:
        out.append("- `%s`: %s" % (p, notes[p]))
        continue
    r = reasons.get(p, "fails with the files it rests on")
    m = re.search(r"Unresolved reference '(\w+)'|cannot find symbol \((?:class|variable|method) (\w+)|Cannot access (?:class )?'(\w+)'", r)
    name = m and (m.group(1) or m.group(2) or m.group(3))
    if name and name in declared:
        r = "rests on %s" % name
    out.append("- `%s`: %s" % (p, r.replace("`", "'")[:160]))
text = open("README.md").read()
i = text.find("## Left out of the build")
text = (text[:i] if i >= 0 else text.rstrip() + "\n\n") + "\n".join(out) + "\n"
open("README.md", "w").write(text)
print(len(left), "files named")
