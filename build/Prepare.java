// Build step run by the pom (antrun, generate-sources): what the Android build normally does for the AARs.
// 1. Jetifies the support-library builds (ARouter, SmartRefreshLayout) into androidx ones.
// 2. Unpacks every AAR's classes.jar (and libs/*.jar) into target/classes and keeps its res/ for aapt.
// 3. Runs Debian's aapt: R classes for the app and every library package, and the resource apk
//    (target/app.ap_) that Robolectric reads.
// Args: <project dir> <build dir> <framework-res.apk>
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Works in two stages that share the packages set and the resDirs map. The first lists build/aars
 * and routes matching AARs through Jetifier. It then reads each manifest's package attribute,
 * copies res/ entries under aar-res, unpacks class files into classes and records the AAR list in
 * aars.stamp. When the stamp matches, copying is skipped, but packages and res directories are
 * still gathered because aapt needs them.
 */
public class Prepare {
    /**
     * Prefixes are tested with startsWith against the AAR name minus .aar, so any name beginning
     * refresh- is jetified, not one exact artifact.
     */
    static final List<String> JETIFY = List.of("arouter-api", "refresh-");

    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args[0]), build = Paths.get(args[1]);
        String frameworkRes = args[2];
        Path aars = build.resolve("aars"), jetified = build.resolve("aars-jetified"), resRoot = build.resolve("aar-res");
        Path classes = build.resolve("classes"), stamp = build.resolve("aars.stamp");
        List<Path> aarFiles = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) { ds.forEach(aarFiles::add); }
        // Sorting keeps the list string stable across runs, so the stamp does not mistake a change
        // in directory order for new AARs; it also fixes which jar's classes overwrite earlier
        // ones.
        Collections.sort(aarFiles);
        Map<String, Path> resDirs = new TreeMap<>();
        Set<String> packages = new TreeSet<>();
        String list = aarFiles.toString();
        // Only the list of paths is compared, so an AAR replaced under the same file name leaves
        // fresh false and the old extracted output is reused.
        boolean fresh = !Files.exists(stamp) || !Files.readString(stamp).equals(list);
        if (fresh) {
            Files.createDirectories(jetified);
            Files.createDirectories(classes);
        }
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path src = aar;
            if (JETIFY.stream().anyMatch(name::startsWith)) {
                // The jetified copy keeps the original file name; on a non-fresh run it is read
                // from aars-jetified as left by an earlier run.
                src = jetified.resolve(aar.getFileName());
                if (fresh) {
                    Set<FileMapping> set = new HashSet<>();
                    set.add(new FileMapping(aar.toFile(), src.toFile()));
                    Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                            false, false, false, false, false, null).transform2(set, true, false);
                }
            }
            Path res = resRoot.resolve(name).resolve("res");
            try (ZipFile zip = new ZipFile(src.toFile())) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    // Only the first package attribute in the manifest text is taken; an AAR with
                    // no manifest or no match adds nothing, and the set drops duplicates.
                    String text = new String(zip.getInputStream(manifest).readAllBytes(), "UTF-8");
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                    if (m.find()) packages.add(m.group(1));
                }
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String n = entry.getName();
                    if (entry.isDirectory()) continue;
                    if (n.startsWith("res/")) {
                        resDirs.put(name, res);
                        // Each entry lands at aar-res/<name>/ plus its own path, so
                        // res/values/values.xml ends up under aar-res/<name>/res/values, the
                        // directory recorded in resDirs.
                        if (fresh) copy(zip.getInputStream(entry), res.getParent().resolve(n));
                    } else if (fresh && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                        unjar(zip.getInputStream(entry), classes);
                    }
                }
            }
        }
        // Written only after every AAR succeeded, so a failure partway leaves the old stamp and
        // the next run redoes all extraction.
        if (fresh) Files.writeString(stamp, list);

        Path gen = build.resolve("generated-sources").resolve("r"), apk = build.resolve("app.ap_");
        Path manifest = project.resolve("src/main/AndroidManifest.xml"), appRes = project.resolve("src/main/res");
        // aapt is skipped when app.ap_ is newer than both the manifest and the newest file under
        // src/main/res (0 when that directory is absent); AAR contents are not part of this check.
        if (Files.exists(apk) && newest(appRes) < Files.getLastModifiedTime(apk).toMillis()
                && Files.getLastModifiedTime(manifest).toMillis() < Files.getLastModifiedTime(apk).toMillis()) return;
        Files.createDirectories(gen);
        packages.add("com.braravo.lib_common");
        packages.add("com.braravo.network");
        packages.add("com.braravo.data");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", gen.toString(), "-M", manifest.toString(), "-I", frameworkRes, "-F", apk.toString()));
        // The app's res directory comes before the library ones; aapt gives the first matching -S
        // directory precedence, so app resources override same-named library resources.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs.values()) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static long newest(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return 0;
        try (var s = Files.walk(dir)) {
            // Walks the whole tree, directories included, and returns the latest modification
            // time; a missing directory yields 0.
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || !n.endsWith(".class") || n.startsWith("META-INF")) continue;
            // Files.copy reads until the stream ends, and ZipInputStream ends at the close of the
            // current entry, so each call writes exactly one class file.
            copy(z, dir.resolve(n));
        }
    }
}
