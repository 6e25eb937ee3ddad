package cn.ralsalia.kuaigun.idea.app.city;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

//国家/地区及其电话区号, 数据在 assets/countries.txt(每行: 区号,名称,拼音)
public class Country implements PyEntity {
    public final int code;
    public final String name;
    public final String pinyin;

    public Country(int code, String name, String pinyin) {
        this.code = code;
        this.name = name;
        this.pinyin = pinyin;
    }

    @NonNull
    public static List<Country> getAll(@NonNull Context context, @Nullable ExceptionCallback callback) {
        List<Country> countries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open("countries.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split(",");
                if (fields.length == 3) {
                    countries.add(new Country(Integer.parseInt(fields[0]), fields[1], fields[2]));
                }
            }
        } catch (IOException e) {
            if (callback != null) callback.onIOException(e);
        }
        return countries;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    public interface ExceptionCallback {
        void onIOException(IOException e);
    }
}
