/*
 * The data model for the logging settings dialog. A named section holds groups, and each group
 * lists logger names with the levels to apply when the group is switched on. A group also has an
 * enabled flag and a saved list. LogSettingsDialog fills the saved list with the loggers' earlier
 * levels on enable and reads it back on disable.
 */
package app.logs.viewer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

public class LogSection {
    public List<LoggerGroup> groups = new ArrayList<LoggerGroup>();
    public String name;

    public LogSection(String name) {
        this.name = name;
    }

    public LogSection(String name, LoggerGroup[] groups) {
        this.name = name;
        // The array is copied into an ArrayList because an Arrays.asList view is fixed-size and
        // addGroup must be able to append.
        this.groups = new ArrayList<LoggerGroup>(Arrays.asList(groups));
    }

    public void addGroup(String name, LoggerSetting[] settings) {
        this.groups.add(new LoggerGroup(name, settings));
    }

    public List<LoggerGroup> getGroups() {
        return groups;
    }

    public String getName() {
        return name;
    }

    public static class LoggerGroup {
        public List<LoggerSetting> settings = new ArrayList<LoggerSetting>();
        public String name;
        // levels the loggers had before this group was enabled
        public List<LoggerSetting> saved = new ArrayList<LoggerSetting>();
        public boolean enabled;

        public LoggerGroup(String name) {
            this.name = name;
        }

        public LoggerGroup(String name, LoggerSetting[] settings) {
            this.name = name;
            // This keeps the Arrays.asList view, so settings is backed by the given array and add
            // or remove throws UnsupportedOperationException.
            this.settings = Arrays.asList(settings);
        }

        public List<LoggerSetting> getSettings() {
            return settings;
        }

        public String getName() {
            return name;
        }

        public List<LoggerSetting> getSaved() {
            return saved;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * The dialog clears and appends to whatever list is set here, so the list must be
         * modifiable.
         */
        public void setSaved(List<LoggerSetting> saved) {
            this.saved = saved;
        }
    }

    public static class LoggerSetting {
        public String name;
        /**
         * This can be null when it comes from effectiveLevel; passing null to Logger.setLevel
         * makes the logger inherit its level again.
         */
        public Level level;

        public LoggerSetting(String name, Level level) {
            this.name = name;
            this.level = level;
        }

        public Level getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }
    }
}
