// Stand-in: Dropbox, kept in a local folder.
package com.dropbox.core.v2;

import java.io.*;
import java.nio.file.*;

/**
 * Dropbox's DbxClientV2 exposes file calls through files() instead.
 */
public record DbxClientV2(File folder) {
  public DbxClientV2 {
    folder.mkdirs();
  }

  public void upload(File file, String name) throws IOException {
    Files.copy(file.toPath(), new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
  }

  public String[] listFolder() {
    return folder.list();
  }

  public void download(String name, File file) throws IOException {
    Files.copy(new File(folder, name).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
  }
}
