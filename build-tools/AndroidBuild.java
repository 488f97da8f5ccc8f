import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android half of the Maven build, run by exec-maven-plugin in generate-sources (java AndroidBuild.java basedir target
 * framework-res.apk):
 * 1. unpacks every AAR that dependency:build-classpath listed (target/aars-main.txt, aars-test.txt) and puts the classes of
 *    its classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes);
 * 2. pins every id of the committed R classes (com.yd.zytrade.R, com.pelderel.common.R, cn.com.midemex.www.library.R) in a
 *    generated res/values/public.xml and links src/main/res with the AARs' resources by Debian's aapt into
 *    target/resources.ap_ (the resources and manifest that Robolectric loads);
 * 3. fails when a committed R id differs from the linked table, or names a resource that no res folder defines;
 * 4. writes each library's R class from its R.txt with the linked ids into target/generated-sources/library-r, and the
 *    app's R under com.pelderel.safesoftboard (the secure keyboard's R).
 */
public class AndroidBuild {

    static final Set<String> COMMITTED_R = Set.of("com/yd/zytrade/R.java", "com/pelderel/common/R.java",
            "cn/com/midemex/www/library/R.java");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = Paths.get(args[1]);
        String framework = args[2];

        List<Path> mainAars = readList(target.resolve("aars-main.txt"));
        List<Path> testAars = new ArrayList<>(readList(target.resolve("aars-test.txt")));
        testAars.removeAll(mainAars);

        List<Path> mainDirs = new ArrayList<>();
        for (Path aar : mainAars) mainDirs.add(unpack(aar, target, target.resolve("classes")));
        for (Path aar : testAars) unpack(aar, target, target.resolve("test-classes"));

        // Resource folders: the app's first (leftmost -S wins), then each AAR's.
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(base.resolve("src/main/res"));
        for (Path d : mainDirs) if (Files.isDirectory(d.resolve("res"))) resDirs.add(d.resolve("res"));

        Map<String, Map<String, String>> defined = new TreeMap<>();
        for (Path r : resDirs) scanRes(r, defined);

        // The committed R classes: type/name -> id.
        Map<String, Integer> committed = new TreeMap<>();
        Map<String, int[]> committedStyleables = new TreeMap<>();
        Path src = base.resolve("src/main/java");
        for (String rel : COMMITTED_R) readCommittedR(src.resolve(rel), committed, committedStyleables);
        // aapt v1 stops with 'First type is not attr!' unless type 0x01 is attr or empty, and the committed attr type is
        // 0x04: com.pelderel.common.R's anim ids (0x7f01....) cannot be kept. They are left out of the pins and the check.
        committed.values().removeIf(id -> ((id >> 16) & 0xff) == 1);

        Path genRes = target.resolve("generated-res");
        writePublic(genRes, committed, defined);

        // Assets: the app's and the AARs' (threetenabp's TZDB.dat) in one folder.
        Path assets = target.resolve("merged-assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        copyTree(base.resolve("src/main/assets"), assets);
        for (Path d : mainDirs) copyTree(d.resolve("assets"), assets);

        Path aaptDir = target.resolve("aapt");
        Files.createDirectories(aaptDir.resolve("r"));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-J", aaptDir.resolve("r").toString(), "--output-text-symbols", aaptDir.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-A", assets.toString()));
        cmd.add("-S");
        cmd.add(resDirs.get(0).toString());
        cmd.add("-S");
        cmd.add(genRes.toString());
        for (Path r : resDirs.subList(1, resDirs.size())) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        run(cmd);

        Map<String, Integer> linked = new HashMap<>();
        Map<String, String> linkedLines = new HashMap<>();
        for (String line : Files.readAllLines(aaptDir.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            linkedLines.put(p[1] + "/" + p[2], line);
            if (p[0].equals("int") && !p[1].equals("styleable")) linked.put(p[1] + "/" + p[2], Integer.decode(p[3]));
        }

        // The check: every committed id stands in the linked table with the same value.
        List<String> problems = new ArrayList<>();
        for (Map.Entry<String, Integer> e : committed.entrySet()) {
            Integer l = linked.get(e.getKey());
            if (l == null) problems.add("not defined: " + e.getKey());
            else if (!l.equals(e.getValue()))
                problems.add(String.format("differs: %s committed 0x%08x linked 0x%08x", e.getKey(), e.getValue(), l));
        }
        for (Map.Entry<String, int[]> e : committedStyleables.entrySet()) {
            String line = linkedLines.get("styleable/" + e.getKey());
            int[] l = line == null ? null : parseArray(line.split(" ", 4)[3]);
            if (l == null) problems.add("not defined: styleable/" + e.getKey());
            else if (!Arrays.equals(l, e.getValue())) problems.add("differs: styleable/" + e.getKey());
        }
        if (!problems.isEmpty()) {
            problems.forEach(p -> System.err.println("R check: " + p));
            throw new IllegalStateException(problems.size() + " committed R ids do not match the linked resources");
        }
        System.out.println("R check: " + committed.size() + " committed ids match the linked table");

        // Library R classes from each AAR's R.txt with the linked values.
        Path libR = target.resolve("generated-sources/library-r");
        deleteTree(libR);
        Set<String> done = new HashSet<>(Set.of("com.yd.zytrade", "com.pelderel.common", "cn.com.midemex.www.library"));
        for (Path d : mainDirs) {
            Path rtxt = d.resolve("R.txt");
            if (!Files.exists(rtxt) || !Files.exists(d.resolve("AndroidManifest.xml"))) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(d.resolve("AndroidManifest.xml")));
            if (!m.find() || !done.add(m.group(1))) continue;
            writeLibraryR(libR, m.group(1), Files.readAllLines(rtxt), linkedLines);
        }
        // com.pelderel.safesoftboard.R, imported by the secure keyboard's views, is the app's R under that package, as
        // aapt's --extra-packages would write it.
        writeLibraryR(libR, "com.pelderel.safesoftboard", Files.readAllLines(aaptDir.resolve("R.txt")), linkedLines);
    }

    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /** Unzips an AAR once into target/aars and copies its classes into the given class folder. */
    static Path unpack(Path aar, Path target, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aars").resolve(name);
        if (!Files.exists(dir.resolve(".unpacked"))) {
            deleteTree(dir);
            unzip(Files.newInputStream(aar), dir, n -> true);
            Files.createFile(dir.resolve(".unpacked"));
        }
        Path marker = classes.resolve("META-INF/aars").resolve(name);
        if (!Files.exists(marker)) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
            for (Path jar : jars) unzip(Files.newInputStream(jar), classes, n -> !n.startsWith("META-INF/"));
            Files.createDirectories(marker.getParent());
            Files.writeString(marker, aar.toString());
        }
        return dir;
    }

    static void unzip(InputStream in, Path dir, java.util.function.Predicate<String> take) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || !take.test(e.getName())) continue;
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static final Pattern VALUE = Pattern.compile(
            "<(string-array|integer-array|string|color|dimen|style|attr|array|bool|integer|plurals|fraction|drawable|item|declare-styleable)(?=[\\s>/])([^>]*)>");
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");

    /** Records the type/name of every resource that a res folder defines. */
    static void scanRes(Path res, Map<String, Map<String, String>> defined) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path d : (Iterable<Path>) dirs::iterator) {
                if (!Files.isDirectory(d)) continue;
                String type = d.getFileName().toString().split("-")[0];
                try (Stream<Path> files = Files.list(d)) {
                    for (Path f : (Iterable<Path>) files::iterator) {
                        String fn = f.getFileName().toString();
                        if (type.equals("values")) {
                            if (!fn.endsWith(".xml")) continue;
                            Matcher m = VALUE.matcher(Files.readString(f, StandardCharsets.UTF_8));
                            while (m.find()) {
                                Matcher n = NAME.matcher(m.group(2));
                                if (!n.find()) continue;
                                String t = m.group(1);
                                if (t.equals("item")) {
                                    Matcher tm = TYPE.matcher(m.group(2));
                                    if (!tm.find()) continue;
                                    t = tm.group(1);
                                }
                                if (t.endsWith("-array")) t = "array";
                                if (t.equals("declare-styleable")) t = "styleable";
                                if (t.equals("attr") && n.group(1).startsWith("android:")) continue;
                                defined.computeIfAbsent(t, k -> new TreeMap<>()).putIfAbsent(n.group(1).replace('.', '_'), n.group(1));
                            }
                        } else if (!fn.startsWith(".")) {
                            String name = fn.substring(0, fn.indexOf('.'));
                            defined.computeIfAbsent(type, k -> new TreeMap<>()).putIfAbsent(name, name);
                        }
                    }
                }
            }
        }
    }

    static final Pattern CLASS = Pattern.compile("class (\\w+)");
    static final Pattern FIELD = Pattern.compile("int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+)");
    static final Pattern ARRAY = Pattern.compile("int\\[\\]\\s*(\\w+)\\s*=\\s*\\{([^}]*)\\}");

    static void readCommittedR(Path f, Map<String, Integer> ids, Map<String, int[]> styleables) throws IOException {
        String text = Files.readString(f);
        String type = null;
        Matcher cm = CLASS.matcher(text);
        List<int[]> classStarts = new ArrayList<>();
        List<String> classNames = new ArrayList<>();
        while (cm.find()) {
            classStarts.add(new int[]{cm.start()});
            classNames.add(cm.group(1));
        }
        for (int i = 1; i < classNames.size(); i++) {
            int from = classStarts.get(i)[0];
            int to = i + 1 < classNames.size() ? classStarts.get(i + 1)[0] : text.length();
            String body = text.substring(from, to);
            type = classNames.get(i);
            if (type.equals("styleable")) {
                Matcher am = ARRAY.matcher(body);
                while (am.find()) styleables.put(am.group(1), parseArray(am.group(2)));
                continue;
            }
            Matcher fm = FIELD.matcher(body);
            while (fm.find()) ids.put(type + "/" + fm.group(1), Integer.decode(fm.group(2)));
        }
    }

    static int[] parseArray(String s) {
        return Arrays.stream(s.replaceAll("[{}\\s]", "").split(",")).filter(x -> !x.isEmpty())
                .mapToInt(Integer::decode).toArray();
    }

    /**
     * Writes values/public.xml pinning each committed id whose resource is defined, ids.xml declaring every committed id
     * name, and the first entry of each other type that the libraries define pinned into a free type slot (aapt v1 wants
     * type 0x01 to be attr or empty).
     */
    static void writePublic(Path genRes, Map<String, Integer> committed, Map<String, Map<String, String>> defined) throws IOException {
        Path values = genRes.resolve("values");
        deleteTree(genRes);
        Files.createDirectories(values);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<Integer> usedTypes = new TreeSet<>(List.of(1));
        Map<String, Integer> lastId = new HashMap<>();
        Set<String> pinnedTypes = new HashSet<>();
        for (Map.Entry<String, Integer> e : committed.entrySet()) {
            String[] tn = e.getKey().split("/");
            usedTypes.add((e.getValue() >> 16) & 0xff);
            lastId.merge(tn[0], e.getValue(), Math::max);
            if (tn[0].equals("id")) ids.append("  <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
            else if (!defined.getOrDefault(tn[0], Map.of()).containsKey(tn[1])) continue;
            pinnedTypes.add(tn[0]);
            String name = tn[0].equals("id") ? tn[1] : defined.get(tn[0]).get(tn[1]);
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], name, e.getValue()));
        }
        // A committed type that is defined only under other names keeps its slot: one of them is pinned past the
        // committed ids, so that aapt does not give the type another slot.
        for (Map.Entry<String, Integer> e : lastId.entrySet()) {
            Collection<String> names = defined.getOrDefault(e.getKey(), Map.of()).values();
            if (pinnedTypes.contains(e.getKey()) || names.isEmpty()) continue;
            pinnedTypes.add(e.getKey());
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", e.getKey(),
                    names.iterator().next(), e.getValue() + 1));
        }
        int slot = 2;
        for (Map.Entry<String, Map<String, String>> e : defined.entrySet()) {
            String t = e.getKey();
            if (lastId.containsKey(t) || t.equals("styleable") || t.equals("public") || e.getValue().isEmpty()) continue;
            while (usedTypes.contains(slot)) slot++;
            usedTypes.add(slot);
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>%n", t,
                    e.getValue().values().iterator().next(), slot));
        }
        Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n"));
        Files.writeString(values.resolve("ids.xml"), ids.append("</resources>\n"));
    }

    static void writeLibraryR(Path root, String pkg, List<String> rtxt, Map<String, String> linked) throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        for (String line : rtxt) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            String l = linked.get(p[1] + "/" + p[2]);
            if (l == null) continue;
            String value = l.split(" ", 4)[3];
            String decl = p[0].equals("int[]")
                    ? "public static final int[] " + p[2] + " = " + value + ";"
                    : "public static final int " + p[2] + " = " + value + ";";
            byType.computeIfAbsent(p[1], k -> new ArrayList<>()).add(decl);
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n");
            for (String d : e.getValue()) sb.append("    ").append(d).append('\n');
            sb.append("  }\n");
        }
        Path out = root.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("}\n"));
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path out = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
        }
    }
}
