/*
 * Accepts only directory entries whose names start with "adcfg-" and rejects any that end in
 * "_SUCCESS", so "adcfg-1_SUCCESS" fails.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public class AdcfgFileFilter implements FilenameFilter {
  @Override
  public boolean accept(File dir, String fileName) {
    return fileName.startsWith("adcfg-") && !fileName.endsWith("_SUCCESS");
  }
}
