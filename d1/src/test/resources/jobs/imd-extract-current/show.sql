-- The extract files the run wrote under the batch output directory (imd-extract), in name order (none when it wrote
-- none), and the data export control's extract-through date time.
CREATE ALIAS IF NOT EXISTS X_EXTRACT_FILES AS 'String files(String dir) throws java.io.IOException {
  java.nio.file.Path root = java.nio.file.Paths.get(System.getProperty("norritec.batch.output", System.getProperty("java.io.tmpdir"))).resolve(dir);
  StringBuilder text = new StringBuilder();
  if (!java.nio.file.Files.isDirectory(root)) return "";
  try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.list(root).sorted()) {
    for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files::iterator) {
      text.append("\n").append(f.getFileName()).append(":\n").append(new String(java.nio.file.Files.readAllBytes(f)));
    }
  }
  return text.toString();
}';
SELECT X_EXTRACT_FILES('imd-extract') FILES FROM DUAL;
SELECT F1_DATA_EXPORT_CD, F1_EXPORT_THRU_DTTM FROM F1_DATA_EXPORT_CTRL ORDER BY F1_DATA_EXPORT_CD;
