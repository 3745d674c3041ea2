package config.value;

import app.TextBuilder;
import util2.StringDecoder;
import errors.InvalidValueException;

public class StringArrayPreference extends Preference<String[]> {
    public StringArrayPreference() {
        setValue(new String[0]);
    }

    @Override
    public String format() {
        String[] values = getValue();
        String result = values.length > 0 ? values[0] : "";
        for (int i = 1; i < values.length; i++)
            result = TextBuilder.from(result).append(StringDecoder.decode("", "")).append(values[i]).toString();
        return result;
    }

    @Override
    public void parse(String s) throws InvalidValueException {
        if (s.length() == 0) throw new InvalidValueException(androidx.appcompat.view.a_2.a("+yKQuDQQ8OLhOZapNwvgp9Zsjrw5HfGwkjqHtS0cruI=\n", "skzm2Vh5lMI=\n", new StringBuilder(), s));
        if (s.endsWith(StringDecoder.decode("", ""))) s = s.substring(0, s.length() - 1);
        String[] lines = s.split(StringDecoder.decode("", ""));
        setValue(lines);
    }
}
