package config.value;

import util2.StringDecoder;
import errors.InvalidValueException;
import model.Tag;
import model.TaggedValue;
import parser.FormatException;
import parser.TypedValue;

public class TaggedValuePreference extends Preference<TaggedValue> {
    @Override
    public String format() {
        TaggedValue value = getValue();
        String text = value.getTag().getName();
        if (value.getValue() != null) text = androidx.constraintlayout.core.a_2.a(text, " ").append(value.getValue().format(true)).toString();
        return text;
    }

    @Override
    public void parse(String s) throws InvalidValueException {
        if (s.length() == 0) throw new InvalidValueException(androidx.appcompat.view.a_2.a("i6A0Md2I/ViWpy814oT8E5CvLDfUwfEdo6onIpGX+BS3q3hw\n", "ws5CULHhmXg=\n", new StringBuilder(), s));

        final String[] parts = s.split(" ");
        if (parts.length > 0) {
            try {
                TaggedValue tagged = new TaggedValue(Tag.parse(parts[0]));
                if (parts.length > 1) tagged.value = TypedValue.parse(parts[1]);
                setValue(tagged);
                return;
            } catch (FormatException e) {
                throw new InvalidValueException(StringDecoder.decode("", "") + s + StringDecoder.decode("", "") + e.getMessage());
            }
        }

        throw new InvalidValueException(androidx.appcompat.view.a_2.a("i6A0Md2I/ViWpy814oT8E5CvLDfUwfEdo6onIpGX+BS3q3hw\n", "ws5CULHhmXg=\n", new StringBuilder(), s));
    }

    public TaggedValuePreference() {
    }

    public TaggedValuePreference(TaggedValue other) {
        setValue(other);
    }
}
