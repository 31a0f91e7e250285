/*
 * Prepares Android library archives and resources for a plain Java build, driven by key=value
 * arguments. main loads the arguments into the shared map. It then runs prepare over each main
 * AAR, collecting res folders and manifest packages, and over each test-only AAR, copying classes
 * only. Finally it reads the app package, runs aapt once with everything collected, and writes the
 * test properties. The exploded folder works as a cache keyed by a stamp file, so archives are
 * unzipped and patched again only when needed.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven at generate-sources (java tools/AarPrep.java key=value ...). Unpacks the
 * AARs that maven-dependency-plugin copied, puts their classes.jar and libs/*.jar entries into the
 * class output folders, patches their res for Debian's aapt 1, runs aapt once over the app's res and
 * every library res (R for the app and each library package, and the resources .ap_ that
 * Robolectric loads), and writes Robolectric's test_config.properties.
 */
public class AarPrep {
    /**
     * Filled by main before any other method runs, since every step reads its paths here; a
     * missing key gives null, which Paths.get rejects.
     */
    static Map<String, String> arg = new HashMap<>();
    /** Bumped when patchRes changes, so exploded copies are patched again. */
    static final String PATCH_VERSION = "2";

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // Splits at the first '=', so values may themselves contain '='; an argument without
            // '=' gives -1 and substring throws.
            int i = a.indexOf('=');
            arg.put(a.substring(0, i), a.substring(i + 1));
        }
        Path exploded = Paths.get(arg.get("exploded"));
        List<Path> libRes = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        // File names of main AARs, so an archive found in both folders has its classes copied only
        // into the main output, not again into test classes.
        Set<String> mainNames = new HashSet<>();
        for (Path aar : list(Paths.get(arg.get("mainAars")))) {
            mainNames.add(aar.getFileName().toString());
            prepare(aar, exploded, Paths.get(arg.get("classes")), libRes, packages);
        }
        for (Path aar : list(Paths.get(arg.get("testAars")))) {
            if (!mainNames.contains(aar.getFileName().toString())) {
                prepare(aar, exploded, Paths.get(arg.get("testClasses")), null, null);
            }
        }
        String appPackage = manifestPackage(Paths.get(arg.get("manifest")));
        // Leaves only library packages for --extra-packages, since the app's R comes from the -M
        // manifest.
        packages.remove(appPackage);
        runAapt(libRes, packages);
        writeTestConfig(appPackage);
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder yields an empty list rather than an error; sorting keeps the copy order
        // stable between runs.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** Unzips one AAR (once), copies its classes, and collects its patched res and package. */
    static void prepare(Path aar, Path exploded, Path classes, List<Path> libRes, Set<String> packages)
            throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = exploded.resolve(name);
        Path stamp = dir.resolve(".done");
        // Re-explodes when the stamp is absent, holds another PATCH_VERSION, or is older than the
        // AAR. The stamp is written last, so an interrupted run leaves no stamp and is redone.
        if (!Files.exists(stamp) || !Files.readString(stamp).equals(PATCH_VERSION) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
            // Deleting first keeps files dropped from a newer AAR from lingering and gives
            // patchRes an unpatched copy.
            deleteTree(dir);
            unzip(Files.newInputStream(aar), dir, e -> true);
            if (Files.isDirectory(dir.resolve("res"))) patchRes(dir.resolve("res"));
            Files.writeString(stamp, PATCH_VERSION);
        }
        Files.createDirectories(classes);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            unzip(Files.newInputStream(jar), classes,
                    e -> (!e.startsWith("META-INF/") || e.endsWith(".kotlin_module")) && !standsIn(e));
        }
        // Test AARs pass null here, so their res and package are ignored. A res folder holding no
        // regular file is not passed to aapt.
        if (libRes != null && Files.isDirectory(dir.resolve("res")) && hasFiles(dir.resolve("res"))) {
            libRes.add(dir.resolve("res"));
        }
        if (packages != null && Files.exists(dir.resolve("AndroidManifest.xml"))) {
            packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
        }
    }

    /**
     * Built on the first call and reused for every jar entry afterwards; holds slash-separated
     * source paths without the .java suffix.
     */
    static Set<String> standIns;

    /**
     * True for a class (and its nested classes) that a Java stand-in in stubs/sdk replaces: the
     * AAR's copy is left out, so the compiled stand-in is the one on the class path.
     */
    static boolean standsIn(String entry) {
        if (standIns == null) {
            standIns = new HashSet<>();
            Path root = Paths.get(arg.getOrDefault("standIns", "stubs/sdk"));
            if (Files.isDirectory(root)) {
                try (Stream<Path> s = Files.walk(root)) {
                    s.filter(p -> p.toString().endsWith(".java"))
                            .forEach(p -> standIns.add(root.relativize(p).toString().replace(File.separatorChar, '/').replaceAll("\\.java$", "")));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        if (!entry.endsWith(".class")) return false;
        String stem = entry.substring(0, entry.length() - ".class".length());
        // Example: android/foo/Bar$Inner.class gives stem android/foo/Bar$Inner, cut at the first
        // '$' to android/foo/Bar, which is then looked up.
        int nested = stem.indexOf('$');
        return standIns.contains(nested < 0 ? stem : stem.substring(0, nested));
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    interface Filter { boolean take(String entry); }

    static void unzip(InputStream in, Path to, Filter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.take(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the target, such as ../x, are skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // Reads the current entry from the zip stream up to that entry's end.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** The three changes that let aapt 1 read res that aapt2 built. */
    static void patchRes(Path res) throws IOException {
        // Turns <id name="x"/> into <item type="id" name="x"/>. The other two patterns drop format
        // from attr tags whose name starts with android:, with name written either before or after
        // format.
        Pattern idTag = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
        Pattern androidAttrFormat = Pattern.compile("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");
        Pattern androidAttrFormatFirst = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f);
                String out = text;
                // Only values* folders get the tag rewrites. Other XML files, such as layouts, get
                // id references turned into declarations instead.
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    out = idTag.matcher(out).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    out = androidAttrFormat.matcher(out).replaceAll("$1");
                    out = androidAttrFormatFirst.matcher(out).replaceAll("<attr $1");
                } else {
                    // For example, "@id/title" becomes "@+id/title"; only occurrences right after
                    // a double quote change.
                    out = out.replace("\"@id/", "\"@+id/");
                }
                // Unchanged files are not rewritten, so their timestamps stay put.
                if (!out.equals(text)) Files.writeString(f, out);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." anywhere in the text, not only on the manifest element.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IOException("no package in " + manifest);
        return m.group(1);
    }

    static void runAapt(List<Path> libRes, Set<String> packages) throws Exception {
        Path gen = Paths.get(arg.get("gen"));
        // R files go to a scratch folder first so they can be compared with those already in gen.
        Path scratch = Files.createTempDirectory("aapt-gen");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", arg.get("manifest"), "-I", arg.get("frameworkRes"), "-J", scratch.toString(),
                "-F", arg.get("apk"), "-S", arg.get("res")));
        // Sorts the caller's list in place, so the -S order is the same on every run.
        libRes.sort(Comparator.comparing(Path::toString));
        for (Path r : libRes) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        if (Files.isDirectory(Paths.get(arg.get("assets")))) {
            cmd.add("-A");
            cmd.add(arg.get("assets"));
        }
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            // TreeSet order gives a stable, colon-joined list.
            cmd.add(String.join(":", packages));
        }
        Files.createDirectories(Paths.get(arg.get("apk")).getParent());
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt writes to this process's console; a nonzero exit stops the build before any R file
        // is copied.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Copy only changed R files, so javac does not rebuild for an unchanged R.
        try (Stream<Path> s = Files.walk(scratch)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Keeps the package-folder layout aapt created under the scratch folder.
                Path out = gen.resolve(scratch.relativize(f).toString());
                byte[] data = Files.readAllBytes(f);
                if (!Files.exists(out) || !Arrays.equals(Files.readAllBytes(out), data)) {
                    Files.createDirectories(out.getParent());
                    Files.write(out, data);
                }
            }
        }
        deleteTree(scratch);
    }

    static void writeTestConfig(String appPackage) throws IOException {
        // Absolute paths let the properties work from any working directory.
        Path f = Paths.get(arg.get("testClasses"), "com", "android", "tools", "test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_merged_manifest=" + Paths.get(arg.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + Paths.get(arg.get("apk")).toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order lists children before their parents, so each directory is empty when
            // it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
