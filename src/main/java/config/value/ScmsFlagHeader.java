package config.value;

import java.util.regex.Pattern;

import util2.StringDecoder;
import org.jupnp.model.message.header.InvalidHeaderException;
import org.jupnp.support.model.dlna.message.header.DLNAHeader;
import org.jupnp.support.model.dlna.types.ScmsFlagType;

public class ScmsFlagHeader extends DLNAHeader<ScmsFlagType> {
    public static final Pattern PATTERN = Pattern.compile(StringDecoder.decode("", ""), Pattern.CASE_INSENSITIVE);

    @Override
    public String getString() {
        // getValue is used without a null check, so setValue or setString must have run first.
        ScmsFlagType value = getValue();
        StringBuilder sb = new StringBuilder();
        sb.append(value.isCopyright() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        sb.append(value.isOriginal() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        return sb.toString();
    }

    @Override
    public void setString(String s) throws InvalidHeaderException {
        if (!PATTERN.matcher(s).matches()) {
            throw new InvalidHeaderException(androidx.appcompat.view.a_2.a("uADxBBEc0nCiDeoWOxnXN9EG4gQZEMRwhw/rEBhPlg==\n", "8W6HZX11tlA=\n", new StringBuilder(), s));
        }

        setValue(new ScmsFlagType(s.charAt(0) == '0', s.charAt(1) == '0'));
    }
}
