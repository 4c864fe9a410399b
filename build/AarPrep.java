/*
 * Deletes every file the previous run recorded in aar-extracted.txt and the whole target/aars
 * tree, then unpacks each AAR listed in aar-main.txt and aar-test.txt. For each AAR it copies its
 * jars' entries into a class output directory, rewrites its values files, and collects its res
 * directory and manifest package. The collected lists feed one aapt invocation, and pruneUnusedR
 * then trims aapt's R.java output by scanning library classes and project sources. The properties
 * file is written last, only after aapt has succeeded.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper (JDK single-file launch): unpacks the AARs that Maven resolved, puts their classes on
 * the class path (target/classes, or target/test-classes for test-only AARs), runs Debian's aapt once
 * to make R.java for the app and every library package plus the resource apk Robolectric loads, and
 * writes Robolectric's test_config.properties.
 * Usage: java build/AarPrep.java BASEDIR TARGET FRAMEWORK_RES_APK
 */
public class AarPrep {
    public static void main(String[] args) throws Exception {
        // Arguments are positional: the base directory, the target directory, then the framework
        // resource apk that aapt receives as -I; with fewer than three arguments the run fails on
        // the array index.
        Path base = Paths.get(args[0]).toAbsolutePath(), target = Paths.get(args[1]).toAbsolutePath();
        String frameworkRes = args[2];
        Path aars = target.resolve("aars"), classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path extractedList = target.resolve("aar-extracted.txt");
        // Files copied into classes or test-classes by the previous run are removed first, so
        // classes of an AAR dropped from the lists do not stay on the class path; the record is
        // read here before it is overwritten below.
        if (Files.exists(extractedList)) {
            for (String line : Files.readAllLines(extractedList)) Files.deleteIfExists(Paths.get(line));
        }
        deleteTree(aars);
        List<String> extracted = new ArrayList<>();
        List<Path> main = readList(target.resolve("aar-main.txt"));
        List<Path> test = readList(target.resolve("aar-test.txt"));
        List<Path> all = new ArrayList<>(main);
        // An AAR named in both lists is kept once, in main's order, and because the output choice
        // below checks main first, its classes go to target/classes.
        for (Path p : test) if (!main.contains(p)) all.add(p);

        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        for (Path aar : all) {
            // Each AAR gets its own directory under target/aars, named by dirName.
            Path dir = aars.resolve(dirName(aar));
            unzip(aar, dir);
            Path out = main.contains(aar) ? classes : testClasses;
            List<Path> jars = new ArrayList<>();
            // Classes come from classes.jar plus every .jar under libs; a later jar overwrites
            // same-named entries that an earlier one wrote to the output directory.
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            for (Path jar : jars) extractClasses(jar, out, extracted);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // The values files are rewritten in the unpacked copy before the directory is
                // queued, so aapt reads the rewritten text and the AAR file itself is untouched.
                rewriteIds(res);
                resDirs.add(res.toString());
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Only the first package attribute in the manifest text is taken, and a package
                // already seen is not added again, so --extra-packages names each package once.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }
        // The record is written before aapt runs, so a failed aapt still leaves the next run a
        // full list of files to delete.
        Files.write(extractedList, extracted);

        Path rDir = target.resolve("generated-sources/r");
        // Clearing the R output first means no R.java from an earlier run can survive next to the
        // fresh ones.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // The aapt binary is taken from the system property aapt, or looked up as aapt on the
        // PATH; -m puts each R.java under a directory path built from its package, which
        // pruneUnusedR relies on to recover the package name.
        List<String> cmd = new ArrayList<>(List.of(System.getProperty("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes, "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        // Library res directories follow the app's src/main/res in AAR order; aapt gives
        // precedence to the first -S directory holding a resource, so the app's own resources win
        // over the libraries'.
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // With two library packages a.b and c.d this adds --extra-packages a.b:c.d, and aapt
        // writes an R.java for each next to the app's.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // The joined command is saved so the failure message below can point to the exact
        // invocation.
        Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd));
        // inheritIO sends aapt's output to this process's console; any nonzero exit code stops the
        // run before pruning and before the properties file is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: see " + target.resolve("aapt-command.txt"));

        pruneUnusedR(rDir, aars, base);

        // The properties go under test-classes at com/android/tools so they sit on the test class
        // path; they name the app manifest, the resource apk aapt just wrote and com.solnoren as
        // the R package.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.solnoren\n");
    }

    static List<Path> readList(Path file) throws IOException {
        // A missing file, or one holding only whitespace, gives an empty list; otherwise the text
        // is split on the platform path separator, so on Linux x/a.aar:y/b.aar gives two paths.
        if (!Files.exists(file)) return new ArrayList<>();
        String text = Files.readString(file).trim();
        List<Path> out = new ArrayList<>();
        if (text.isEmpty()) return out;
        for (String s : text.split(File.pathSeparator)) out.add(Paths.get(s));
        return out;
    }

    /** e.g. .../androidx/appcompat/appcompat/1.3.1/appcompat-1.3.1.aar -> appcompat.appcompat-1.3.1 */
    static String dirName(Path aar) {
        // Walks three parents up, so the path needs at least the repository layout
        // group/artifact/version/file; only the last group segment goes into the name.
        Path version = aar.getParent(), artifact = version.getParent(), groupTail = artifact.getParent();
        return groupTail.getFileName() + "." + artifact.getFileName() + "-" + version.getFileName();
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entry names are resolved against dir and normalised, and any entry that would
                // land outside dir, such as one starting with ../, is skipped.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Copying from the ZipInputStream reads only the current entry's bytes, and an
                // existing file is replaced.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void extractClasses(Path jar, Path out, List<String> extracted) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                // META-INF content is skipped except META-INF/services, so service registration
                // files reach the class path while the manifests and signature files of different
                // jars do not land in one directory.
                if (e.isDirectory() || (name.startsWith("META-INF/") && !name.startsWith("META-INF/services/"))) continue;
                Path dest = out.resolve(name).normalize();
                if (!dest.startsWith(out)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                // Each written path is recorded for deletion by the next run; a file written by
                // two jars is listed twice, which deleteIfExists tolerates.
                extracted.add(dest.toString());
            }
        }
    }

    /** aapt 1 does not know aapt2's <id name="x"/> in values files. */
    static void rewriteIds(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Only .xml files whose parent directory name starts with values, such as values or
            // values-v21, are touched; layouts and drawables are left alone.
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String text = Files.readString(f);
                // The text swap turns <id name="x"/> into <item type="id" name="x"/> and keeps the
                // rest of the tag as it was.
                String fixed = text.replaceAll("<id name=", "<item type=\"id\" name=");
                // Files with no match are not rewritten.
                if (!fixed.equals(text)) Files.writeString(f, fixed);
            }
        }
    }

    /** Keeps only the R.java of packages that some library class or the project's sources refer to. */
    static void pruneUnusedR(Path rDir, Path aars, Path base) throws IOException {
        Set<String> used = new HashSet<>();
        // Class files name R classes by internal name, so androidx/appcompat/R$id yields
        // androidx/appcompat, which is stored as androidx.appcompat.
        Pattern classRef = Pattern.compile("([a-zA-Z0-9_/]+)/R\\$");
        try (Stream<Path> s = Files.walk(aars)) {
            for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
                try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                        if (!e.getName().endsWith(".class")) continue;
                        // ISO-8859-1 maps each byte to one character, so the ASCII class names
                        // inside the binary class file can be matched without decoding errors;
                        // readAllBytes reads just the current entry.
                        Matcher m = classRef.matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
                        while (m.find()) used.add(m.group(1).replace('/', '.'));
                    }
                }
            }
        }
        // Matches a dotted name that starts in lower case and is followed by .R. or .R;, so import
        // com.foo.R; and com.foo.R.id.x both add com.foo; a bare R adds nothing, which is why the
        // app package is added by hand below.
        Pattern srcRef = Pattern.compile("([a-z][a-zA-Z0-9_]*(?:\\.[a-zA-Z0-9_]+)+)\\.R[.;]");
        // Both src and stubs under the base directory are scanned when present.
        for (String root : List.of("src", "stubs")) {
            if (!Files.isDirectory(base.resolve(root))) continue;
            try (Stream<Path> s = Files.walk(base.resolve(root))) {
                for (Path f : s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList())) {
                    Matcher m = srcRef.matcher(Files.readString(f));
                    while (m.find()) used.add(m.group(1));
                }
            }
        }
        used.add("com.solnoren");
        try (Stream<Path> s = Files.walk(rDir)) {
            for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                // The package is recovered from the directory path, e.g.
                // rDir/androidx/appcompat/R.java gives androidx.appcompat; only R.java is deleted
                // and its directory stays.
                String pkg = rDir.relativize(r.getParent()).toString().replace(File.separatorChar, '.');
                if (!used.contains(pkg)) Files.delete(r);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts every path before its parent, so each directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
