package unnamed;

/**
 * An entry of a media file's metadata.
 */
public interface MetadataEntry {}
