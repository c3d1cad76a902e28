/*
 * Plain data for a named logging setup: the config holds named groups, and each group lists logger
 * names paired with java.util.logging Levels, plus a second level list and an enabled flag.
 * Callers set those values; nothing here applies a level to any logger.
 */
package com.dormelor.sdk.library;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

public class LoggerConfig {
    /**
     * Growable when built with the name-only constructor; the array constructor replaces it with a
     * fixed-size list, and addGroup then throws UnsupportedOperationException.
     */
    public List<LoggerGroup> groups = new ArrayList<>();
    public String name;

    public LoggerConfig(String name) {
        this.name = name;
    }

    public void addGroup(String name, LoggerLevel[] loggers) {
        LoggerGroup group = new LoggerGroup(name, loggers);
        this.groups.add(group);
    }

    public List<LoggerGroup> getGroups() {
        return groups;
    }

    public String getName() {
        return name;
    }

    public LoggerConfig(String name, LoggerGroup[] groups) {
        this.name = name;
        // Arrays.asList wraps the array without copying it, so later writes to the array show up
        // in the list, and the list cannot change size.
        this.groups = Arrays.asList(groups);
    }

    public static class LoggerGroup {
        public String name;
        public List<LoggerLevel> loggerLevels = new ArrayList<>();
        /**
         * Starts empty and is replaced only through setPreviousLevels; nothing here adds to it.
         */
        public List<LoggerLevel> previousLevels = new ArrayList<>();
        /**
         * False until setEnabled is called.
         */
        public boolean enabled;

        public LoggerGroup(String name) {
            this.name = name;
        }

        public LoggerGroup(String name, LoggerLevel[] loggerLevels) {
            this.name = name;
            // Fixed-size wrapper over the caller's array, as in the config's array constructor.
            this.loggerLevels = Arrays.asList(loggerLevels);
        }

        public List<LoggerLevel> getLoggerLevels() {
            return loggerLevels;
        }

        public String getName() {
            return name;
        }

        public List<LoggerLevel> getPreviousLevels() {
            return previousLevels;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setPreviousLevels(List<LoggerLevel> previousLevels) {
            this.previousLevels = previousLevels;
        }
    }

    public static class LoggerLevel {
        public String logger;
        public Level level;

        /**
         * Stores both values as given, with no null check.
         */
        public LoggerLevel(String logger, Level level) {
            this.logger = logger;
            this.level = level;
        }

        public Level getLevel() {
            return level;
        }

        public String getLogger() {
            return logger;
        }
    }
}
