/*
 * Prepares Android resources and classes from the library AARs before compilation. Each AAR under
 * aar/main is unpacked, its jars are merged into target/classes, its res/ is rewritten into
 * aar-files/res, and its manifest package is recorded; AARs under aar/test only add classes to
 * target/test-classes. The merged main classes are then scanned for R class references, which must
 * happen after all main AARs are extracted. The packages found, minus any not declared by a
 * library manifest and any in COMMITTED_R, go to aapt as --extra-packages alongside every
 * rewritten res folder.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven before compiling (JDK only): unpacks the library AARs that
 * maven-dependency-plugin copied, puts their classes on the class paths, rewrites their resources
 * into what Debian's aapt 1 reads, and links the app's and the libraries' resources into
 * target/android/resources.ap_ with the R classes in target/generated-sources/aapt.
 *
 * Usage: java tools/AndroidRes.java BASEDIR TARGETDIR
 */
public class AndroidRes {

    /** Packages whose R class the first commit holds: aapt must not generate them again. */
    private static final Set<String> COMMITTED_R = Set.of(
            "androidx.cardview", "androidx.lifecycle.viewmodel.ktx", "com.google.android.gms.maps");

    /**
     * Passed to aapt with -I so references to android: resources and attributes resolve against
     * the platform's framework resources.
     */
    private static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Finds internal class names in class file bytes, such as androidx/appcompat/R$id, where group
     * 1 is androidx/appcompat; at least one slash is needed, so a single-segment package never
     * matches.
     */
    private static final Pattern R_REFERENCE = Pattern.compile("([a-z][a-z0-9_]*(?:/[a-z][a-z0-9_]*)+)/R\\$[a-z]+");
    private static final Pattern PACKAGE_ATTR = Pattern.compile("package=\"([^\"]+)\"");
    /**
     * Group 1 is the API level of a qualified folder name, so values-v31 gives 31 and plain values
     * does not match.
     */
    private static final Pattern HIGH_API_FOLDER = Pattern.compile(".*-v(\\d+)$");
    /**
     * The trailing whitespace is part of the match, so removing a declaration leaves no blank line
     * behind.
     */
    private static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = Path.of(args[1]);
        Path unpacked = target.resolve("aar-files");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        List<Path> libraryRes = new ArrayList<>();
        Set<String> libraryPackages = new TreeSet<>();
        // Each AAR gets its own folder, named after the full file name including .aar, so two AARs
        // never unpack into one folder.
        for (Path aar : list(target.resolve("aar/main"))) {
            Path dir = unzip(aar, unpacked.resolve(aar.getFileName().toString()));
            extractClasses(dir, classes);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                Path rewritten = unpacked.resolve("res").resolve(aar.getFileName().toString());
                rewriteRes(res, rewritten);
                libraryRes.add(rewritten);
            }
            // Only the first package attribute in the manifest text counts; a manifest without one
            // adds no package.
            Matcher m = PACKAGE_ATTR.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) {
                libraryPackages.add(m.group(1));
            }
        }
        // Test AARs contribute only classes; their resources are not linked into the APK.
        for (Path aar : list(target.resolve("aar/test"))) {
            extractClasses(unzip(aar, unpacked.resolve(aar.getFileName().toString())), testClasses);
        }

        // Every package whose R some library class reads gets its own R class.
        Set<String> extraPackages = new TreeSet<>();
        try (Stream<Path> files = Files.walk(classes)) {
            files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                // ISO-8859-1 maps each byte to exactly one char, so binary class data decodes
                // without errors and the ASCII class names in the constant pool appear unchanged
                // for the regex.
                Matcher m = R_REFERENCE.matcher(new String(read(p), StandardCharsets.ISO_8859_1));
                while (m.find()) {
                    extraPackages.add(m.group(1).replace('/', '.'));
                }
            });
        }
        // Keeps only packages some main AAR manifest declares, then drops those whose R class is
        // already committed.
        extraPackages.retainAll(libraryPackages);
        extraPackages.removeAll(COMMITTED_R);

        Path genDir = target.resolve("generated-sources/aapt");
        Path apk = target.resolve("android/resources.ap_");
        Files.createDirectories(genDir);
        Files.createDirectories(apk.getParent());
        // -m creates package folders under -J for the R sources, and --auto-add-overlay lets the
        // library -S folders add resources the app's res does not define. Since aapt gives the
        // leftmost -S folder precedence, the app's resources win over the libraries'.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-S", base.resolve("src/main/res").toString()));
        for (Path res : libraryRes) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString(), "-J", genDir.toString(),
                "--extra-packages", String.join(":", extraPackages), "-F", apk.toString()));
        Process process = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit fails this build step; aapt's own messages reach the console through
        // inheritIO.
        if (process.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
    }

    /**
     * A missing folder gives an empty list, so a build with no test AARs still works; sorting
     * fixes the processing order.
     */
    private static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> files = Files.list(dir)) {
            return files.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
    }

    /**
     * Wraps the checked exception so the method can be called inside the forEach lambda.
     */
    private static byte[] read(Path file) {
        try {
            return Files.readAllBytes(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            unzip(in, into);
        }
        return into;
    }

    private static void unzip(InputStream stream, Path into) throws IOException {
        // A ZipInputStream passed in is reused rather than wrapped again, and it is not closed
        // here; closing stays with the caller.
        ZipInputStream in = stream instanceof ZipInputStream z ? z : new ZipInputStream(stream);
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            // Entries whose normalized path falls outside the target folder, such as ../x, are
            // skipped, as are directory entries, whose folders are made on demand below.
            Path out = into.resolve(e.getName()).normalize();
            if (!out.startsWith(into) || e.isDirectory()) {
                continue;
            }
            Files.createDirectories(out.getParent());
            // ZipInputStream signals end of stream at the current entry's end, so only this
            // entry's bytes are copied.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Puts classes.jar and libs/*.jar of an unpacked AAR into a class folder. */
    private static void extractClasses(Path aarDir, Path classDir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) {
            jars.add(aarDir.resolve("classes.jar"));
        }
        if (Files.isDirectory(aarDir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(aarDir.resolve("libs"))) {
                libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                unzip(in, classDir);
            }
            // Runs after each jar, so no jar manifest is left in the class folder.
            Files.deleteIfExists(classDir.resolve("META-INF/MANIFEST.MF"));
        }
    }

    /** Copies a library's res/ with the changes aapt 1 needs. */
    private static void rewriteRes(Path res, Path out) throws IOException {
        // A first pass over every XML file in every folder collects all macros, so a reference in
        // one folder is replaced even when the macro is declared in another; a later declaration
        // of the same name replaces an earlier one.
        Map<String, String> macros = new TreeMap<>();
        try (Stream<Path> files = Files.walk(res)) {
            for (Path p : files.filter(Files::isRegularFile).toList()) {
                if (p.toString().endsWith(".xml")) {
                    Matcher m = MACRO.matcher(Files.readString(p));
                    while (m.find()) {
                        macros.put(m.group(1), m.group(2).trim());
                    }
                }
            }
        }
        try (Stream<Path> folders = Files.list(res)) {
            for (Path folder : folders.sorted().toList()) {
                Matcher api = HIGH_API_FOLDER.matcher(folder.getFileName().toString());
                // Folders qualified for API 30 or higher are dropped entirely, so values-v29 is
                // copied but values-v30 is not.
                if (api.matches() && Integer.parseInt(api.group(1)) >= 30) {
                    continue;
                }
                String kind = folder.getFileName().toString();
                try (Stream<Path> files = Files.list(folder)) {
                    for (Path p : files.toList()) {
                        Path dest = out.resolve(kind).resolve(p.getFileName().toString());
                        Files.createDirectories(dest.getParent());
                        if (!p.toString().endsWith(".xml")) {
                            Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
                            continue;
                        }
                        Files.writeString(dest, rewrite(Files.readString(p), kind, macros));
                    }
                }
            }
        }
    }

    private static String rewrite(String xml, String kind, Map<String, String> macros) {
        // Declarations are removed first; references are then replaced only when followed by a
        // quote or '<', so android:textColor="@macro/x" becomes
        // android:textColor="?attr/colorPrimary" when x holds ?attr/colorPrimary.
        String s = MACRO.matcher(xml).replaceAll("");
        for (Map.Entry<String, String> macro : macros.entrySet()) {
            s = s.replace("@macro/" + macro.getKey() + "\"", macro.getValue() + "\"")
                    .replace("@macro/" + macro.getKey() + "<", macro.getValue() + "<");
        }
        // In values folders, <id> tags become id items, format is removed from android: attribute
        // declarations, and percent dimens become fraction items, so <dimen name="a">50%</dimen>
        // becomes <item type="dimen" format="fraction" name="a">50%</item>. The lStar declaration
        // is renamed to a local float attribute.
        if (kind.startsWith("values")) {
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1")
                    .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                            "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>")
                    .replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        }
        // @+id/ makes aapt create the id when nothing else declares it, so layouts that reference
        // ids with plain @id/ still link.
        if (kind.startsWith("layout")) {
            s = s.replace("\"@id/", "\"@+id/");
        }
        return s;
    }
}
