import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Turns a committed R.java (fixed numeric ids) into res/values/public.xml so that aapt v1
 * assigns exactly those ids. Usage:
 *   java RToPublicXml.java path/to/R.java out/public.xml out/typeswap.txt resDir [resDir...]
 *   java RToPublicXml.java --verify path/to/R.java aapt-dump-resources.txt
 * aapt v1 insists on attr being type 0x01: if R.java has attr elsewhere (AGP: anim=0x01, attr=0x04),
 * public.xml gets those two type ids swapped and typeswap.txt names them for ResTypeSwap.java.
 * The res dirs are scanned for real resource names, because R field names have '.', '-' and ':'
 * turned into '_' (style Theme.App -> R.style.Theme_App).
 */
public class RToPublicXml {
  public static void main(String[] args) throws IOException {
    if (args[0].equals("--verify")) { verify(Path.of(args[1]), Path.of(args[2]), Path.of(args[3])); return; }
    String src = Files.readString(Path.of(args[0]), StandardCharsets.UTF_8);
    Map<String, Map<String, String>> realNames = new HashMap<>(); // type -> mangled -> real
    for (int i = 3; i < args.length; i++) scanRes(Path.of(args[i]), realNames);
    Map<String, Long> ids = readR(src);
    int attrType = -1; String firstType = null;
    for (Map.Entry<String, Long> e : ids.entrySet()) {
      String type = e.getKey().substring(0, e.getKey().indexOf('/'));
      int t = (int) ((e.getValue() >>> 16) & 0xff);
      if (type.equals("attr")) attrType = t;
      if (t == 1) firstType = type;
    }
    int swapA = 1, swapB = attrType > 0 ? attrType : 1;
    Files.writeString(Path.of(args[2]), swapA + " " + swapB + "\n");

    Pattern cls = Pattern.compile("\\bclass\\s+(\\w+)\\s*\\{");
    Pattern field = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");
    // Walk the file: remember the innermost class name seen before each field.
    List<int[]> classStarts = new ArrayList<>();
    List<String> classNames = new ArrayList<>();
    Matcher cm = cls.matcher(src);
    while (cm.find()) { classStarts.add(new int[] {cm.start()}); classNames.add(cm.group(1)); }
    TreeMap<Long, String> out = new TreeMap<>();
    StringBuilder idDecls = new StringBuilder();
    Matcher fm = field.matcher(src);
    int missing = 0;
    while (fm.find()) {
      String type = null;
      for (int i = 0; i < classStarts.size(); i++) if (classStarts.get(i)[0] < fm.start()) type = classNames.get(i);
      if (type == null || type.equals("styleable") || type.equals("R")) continue;
      String v = fm.group(2);
      long id = v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v) & 0xffffffffL;
      if ((id >>> 24) != 0x7f) continue;
      int t = (int) ((id >>> 16) & 0xff);
      if (t == swapA) t = swapB; else if (t == swapB) t = swapA;
      id = (id & 0xff00ffffL) | ((long) t << 16);
      String name = fm.group(1);
      String real = realNames.getOrDefault(type, Map.of()).get(name);
      // only the names that res/ defines are pinned (aapt fails on a public name it lacks); every id is declared
      if (real == null) { if (!type.equals("id")) { missing++; continue; } real = name; }
      out.put(id, String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />", type, real, id));
      // aapt v1 checks <public> before layouts add their @+id/ names: declare every id here
      if (type.equals("id")) idDecls.append(String.format("  <item type=\"id\" name=\"%s\" />%n", real));
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from R.java: do not edit -->\n<resources>\n");
    sb.append(idDecls);
    out.values().forEach(l -> sb.append(l).append('\n'));
    sb.append("</resources>\n");
    Path o = Path.of(args[1]);
    Files.createDirectories(o.getParent());
    Files.writeString(o, sb.toString(), StandardCharsets.UTF_8);
    System.err.println("RToPublicXml: " + out.size() + " public ids written to " + o
        + (missing > 0 ? " (" + missing + " R.java names that res/ does not define, not pinned)" : ""));
  }

  static Map<String, Long> readR(String src) {
    Pattern cls = Pattern.compile("\\bclass\\s+(\\w+)\\s*\\{");
    Pattern field = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");
    List<Integer> starts = new ArrayList<>(); List<String> names = new ArrayList<>();
    Matcher cm = cls.matcher(src);
    while (cm.find()) { starts.add(cm.start()); names.add(cm.group(1)); }
    Map<String, Long> out = new TreeMap<>();
    Matcher fm = field.matcher(src);
    while (fm.find()) {
      String type = null;
      for (int i = 0; i < starts.size(); i++) if (starts.get(i) < fm.start()) type = names.get(i);
      if (type == null || type.equals("styleable") || type.equals("R")) continue;
      String v = fm.group(2);
      long id = v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v) & 0xffffffffL;
      if ((id >>> 24) == 0x7f) out.put(type + "/" + fm.group(1), id);
    }
    return out;
  }

  /** Checks every id of R.java against `aapt dump resources` of the finished apk. */
  static void verify(Path rJava, Path dump, Path resDir) throws IOException {
    Map<String, Long> want = readR(Files.readString(rJava, StandardCharsets.UTF_8));
    Map<String, Map<String, String>> defined = new HashMap<>();
    scanRes(resDir, defined);
    // only the names that res/ defines (and every id) are pinned, so only those are checked
    want.keySet().removeIf(k -> !k.startsWith("id/") && !defined.getOrDefault(k.substring(0, k.indexOf('/')), Map.of()).containsKey(k.substring(k.indexOf('/') + 1)));
    Map<String, Long> have = new HashMap<>();
    Matcher m = Pattern.compile("resource 0x([0-9a-f]{8}) [^:\\s]+:(\\w+)/(\\S+?):?\\s").matcher(Files.readString(dump));
    while (m.find()) have.put(m.group(2) + "/" + m.group(3).replaceAll("[.:-]", "_"), Long.parseLong(m.group(1), 16));
    int bad = 0;
    for (Map.Entry<String, Long> e : want.entrySet()) {
      Long h = have.get(e.getKey());
      if (!e.getValue().equals(h)) {
        if (bad++ < 20) System.err.printf("id mismatch %s: R.java 0x%08x, apk %s%n", e.getKey(), e.getValue(), h == null ? "missing" : String.format("0x%08x", h));
      }
    }
    System.err.println("RToPublicXml --verify: " + want.size() + " ids in R.java, " + have.size() + " in the apk, " + bad + " mismatches");
    if (bad > 0) System.exit(1);
  }

  static final Pattern NAME = Pattern.compile("<(\\w[\\w-]*)\\s[^>]*?\\bname\\s*=\\s*\"([^\"]+)\"");

  static void scanRes(Path dir, Map<String, Map<String, String>> names) throws IOException {
    if (!Files.isDirectory(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        if (!Files.isRegularFile(p)) continue;
        String folder = p.getParent().getFileName().toString();
        String type = folder.contains("-") ? folder.substring(0, folder.indexOf('-')) : folder;
        String file = p.getFileName().toString();
        if (type.equals("values")) {
          Matcher m = NAME.matcher(Files.readString(p, StandardCharsets.UTF_8));
          while (m.find()) {
            String tag = m.group(1), n = m.group(2);
            String t = switch (tag) {
              case "string-array", "integer-array", "array" -> "array";
              case "declare-styleable" -> null;
              case "item" -> null; // <item type=...> handled loosely below
              default -> tag;
            };
            if (t != null && !n.startsWith("android:")) put(names, t, n);
          }
        } else {
          int dot = file.indexOf('.');
          put(names, type, dot > 0 ? file.substring(0, dot) : file);
        }
      }
    }
  }

  static void put(Map<String, Map<String, String>> names, String type, String real) {
    names.computeIfAbsent(type, k -> new HashMap<>()).putIfAbsent(real.replaceAll("[.:-]", "_"), real);
  }
}
