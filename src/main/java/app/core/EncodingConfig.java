package app.core;

/**
 * The character set a thermal printer prints text in: the Java charset name the text is encoded
 * with, and the ESC t command that selects the same code page on the printer.
 */
public final class EncodingConfig {
    public final Object charsetName;
    public final Object initCommand;

    public EncodingConfig(String charsetName, int codePage) {
        this.charsetName = charsetName;
        this.initCommand = new byte[]{0x1B, 0x74, (byte) codePage};
    }
}
