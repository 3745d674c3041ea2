package config.value;

import java.util.regex.Pattern;

import util2.StringDecoder;
import errors.InvalidValueException;
import model.FlagPair;

public class FlagPairPreference extends Preference<FlagPair> {
    public static final Pattern PATTERN = Pattern.compile(StringDecoder.decode("", ""), Pattern.CASE_INSENSITIVE);

    @Override
    public String format() {
        FlagPair value = getValue();
        StringBuilder sb = new StringBuilder();
        sb.append(value.isFirst() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        sb.append(value.isSecond() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        return sb.toString();
    }

    @Override
    public void parse(String s) throws InvalidValueException {
        if (!PATTERN.matcher(s).matches()) {
            throw new InvalidValueException(androidx.appcompat.view.a_2.a("uADxBBEc0nCiDeoWOxnXN9EG4gQZEMRwhw/rEBhPlg==\n", "8W6HZX11tlA=\n", new StringBuilder(), s));
        }

        setValue(new FlagPair(s.charAt(0) == '0', s.charAt(1) == '0'));
    }
}
