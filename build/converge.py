#!/usr/bin/env python3
"""Developer tool: compiles (mvn -o compile) and adds every file that fails to compile to
sources-left-out.txt, again until the build passes. With --retry, first takes back every listed
file, so that all that compiles now comes into the build. Log: target/converge.log."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
LIST = "sources-left-out.txt"
SRC = os.path.join(ROOT, "target", "java-src") + "/"
KT = re.compile(r"^\[ERROR\] file://" + re.escape(SRC) + r"(\S+?):\d+:\d+ (.*)")
JAVA = re.compile(r"^\[ERROR\] " + re.escape(SRC) + r"(\S+?\.java):\[\d+,\d+\] (.*)")
REASONS = "target/left-out-reasons.tsv"


def load():
    return [l.strip() for l in open(LIST)] if os.path.exists(LIST) else []


def save(paths):
    with open(LIST, "w") as f:
        f.write("\n".join(sorted(set(paths))) + "\n")


if "--retry" in sys.argv:
    save([])
    if os.path.exists(REASONS):
        os.remove(REASONS)
left = set(p for p in load() if p and not p.startswith("#"))
for i in range(60):
    save(left)
    r = subprocess.run(["mvn", "-B", "-o", "compile"], capture_output=True, text=True)
    open("target/converge.log", "w").write(r.stdout + r.stderr)
    open("target/converge-round-%d.log" % i, "w").write(r.stdout + r.stderr)
    if r.returncode == 0:
        print("build passes; %d files left out" % len(left))
        break
    found = {}
    out = r.stdout.splitlines()
    for n, l in enumerate(out):
        m = KT.match(l) or JAVA.match(l)
        if m and m.group(1) not in found:
            msg = m.group(2).strip()
            # javac names the missing symbol on the next line
            nxt = out[n + 1].strip() if n + 1 < len(out) else ""
            if msg == "cannot find symbol" and nxt.startswith("symbol:"):
                msg += " (" + " ".join(nxt.split()[1:]) + ")"
            found[m.group(1)] = msg
    kt = {p for p in found if not p.endswith(".java")}
    java = {p for p in found if p.endswith(".java")}
    bad = kt or java
    if not bad:
        # a compiler crash names the file it was compiling instead of reporting an error
        crash = re.findall(r"File being compiled:[^\n]*?" + re.escape(SRC) + r"(\S+?\.kt)", r.stdout)
        bad = set(crash)
        for p in bad:
            found[p] = "the Kotlin compiler crashes on it"
    with open(REASONS, "a") as f:
        for p in sorted(bad):
            f.write("%s\t%s\n" % (p, found[p]))
    if not bad:
        sys.exit("build fails with no file named; see target/converge.log")
    left |= bad
    print("round %d: %d more left out (%s), %d in all" % (i, len(bad), "kotlin" if kt else "java", len(left)), flush=True)
