/*
 * Singleton with a helper that runs a command and collects each line it writes to standard output.
 * The public checks isRoot, is_root and CheckRootPathSU return false without looking at anything.
 * checkRootWhichSU runs which su through that helper and returns true if any output comes back.
 */
package com.dormelor.sdk.library;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class RootChecker {
    public static RootChecker getInstance()
    {
        // The single instance is created when InstanceHolder is first initialised.
        return RootChecker.InstanceHolder.getInstance2();
    }
    public static class InstanceHolder
    {
        public static RootChecker instance = new RootChecker();
        public static RootChecker getInstance2()
        {
            return instance;
        }
        private InstanceHolder()
        {
        }

    }
    private RootChecker() {

    }

    private boolean checkRootWhichSU()
    {
        //返回为空则没哟root
        String args[] = {"/system/xbin/which", "su"};
        ArrayList<String> result = executeCommand(args);
        // A null result (the process could not start) and an empty result (which printed nothing)
        // both give false.
        return result != null && !result.isEmpty();
    }

    public static ArrayList<String> executeCommand(String[] shellCmd) {

        ArrayList<String> ret = new ArrayList<String>();
        Process process = null;
        try {
            // The array form runs the program directly with these arguments and no shell; a
            // failure to start returns null rather than an empty list.
            process = Runtime.getRuntime().exec(shellCmd);
        } catch (Exception e) {
            return null;
        }

        BufferedWriter mOutputStream = new BufferedWriter(new OutputStreamWriter(
                process.getOutputStream()));
        BufferedReader mInputStream = new BufferedReader(new InputStreamReader(
                process.getInputStream()));


        try {
            String msg = null;
            // Blocks until the process closes its standard output.
            while (null != (msg = mInputStream.readLine())) {
                ret.add(msg);
            }

        } catch (Exception e) {
            // On a read error, the lines read so far are still returned.
            e.printStackTrace();
        } finally {
            try {
                mInputStream.close();
            } catch (Exception ignored) {
            }
            try {
                mOutputStream.close();
            } catch (Exception ignored) {
            }
            try {
                process.getErrorStream().close();
            } catch (Exception ignored) {
            }
            // The process is ended after its streams are closed, whether or not reading succeeded.
            process.destroy();
        }
        return ret;
    }

    private  boolean CheckRootPathSU() {
        return false;
    }

    public  static boolean is_root() {
        return false;
    }
    public boolean isRoot() {
        return false;
    }
}
