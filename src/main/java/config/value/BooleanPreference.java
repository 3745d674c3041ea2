package config.value;

import java.util.regex.Pattern;

import util2.StringDecoder;
import errors.InvalidValueException;

public class BooleanPreference extends Preference<Boolean> {
    public static final Pattern PATTERN = Pattern.compile(StringDecoder.decode("", ""), Pattern.CASE_INSENSITIVE);

    public BooleanPreference() {
        setValue(false);
    }

    @Override
    public void parse(String s) throws InvalidValueException {
        if (!PATTERN.matcher(s).matches())
            throw new InvalidValueException(androidx.appcompat.view.a_2.a("8zsURzEoxSDpFitifSnEYd4wEAYrIM11329C\n", "ulViJl1BoQA=\n", new StringBuilder(), s));

        setValue(s.equals(StringDecoder.decode("", "")));
    }

    @Override
    public String format() {
        return getValue() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
    }
}
