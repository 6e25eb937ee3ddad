package cn.ralsalia.kuaigun.idea.app.city;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

//按拼音首字母排序并插入字母标题的列表适配器
public abstract class PyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int TYPE_LETTER = 0;
    public static final int TYPE_OTHER = 1;

    private final List<PyEntity> entityList = new ArrayList<>();

    public PyAdapter(List<? extends PyEntity> entities) {
        update(entities);
    }

    public void update(List<? extends PyEntity> entities) {
        List<PyEntity> sorted = new ArrayList<>(entities);
        Collections.sort(sorted, (a, b) -> {
            String la = letterOf(a), lb = letterOf(b);
            if (!la.equals(lb)) {
                if (la.equals("#")) return 1;
                if (lb.equals("#")) return -1;
                return la.compareTo(lb);
            }
            return a.getPinyin().compareToIgnoreCase(b.getPinyin());
        });
        entityList.clear();
        String letter = null;
        for (PyEntity entity : sorted) {
            String l = letterOf(entity);
            if (!l.equals(letter)) {
                entityList.add(new LetterEntity(l));
                letter = l;
            }
            entityList.add(entity);
        }
        notifyDataSetChanged();
    }

    public int getLetterPosition(String letter) {
        for (int i = 0; i < entityList.size(); i++) {
            PyEntity entity = entityList.get(i);
            if (entity instanceof LetterEntity && ((LetterEntity) entity).letter.equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    private static String letterOf(PyEntity entity) {
        String pinyin = entity.getPinyin();
        char c = pinyin == null || pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    public abstract VH onCreateLetterHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public void onBindHolder(VH holder, PyEntity entity, int position) {
    }

    public void onBindLetterHolder(VH holder, LetterEntity entity, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        return entityList.get(position) instanceof LetterEntity ? TYPE_LETTER : TYPE_OTHER;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_LETTER ? onCreateLetterHolder(parent, viewType) : onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PyEntity entity = entityList.get(position);
        if (entity instanceof LetterEntity) {
            onBindLetterHolder(holder, (LetterEntity) entity, position);
        } else {
            onBindHolder(holder, entity, position);
        }
    }

    @Override
    public int getItemCount() {
        return entityList.size();
    }

    public static class LetterEntity implements PyEntity {
        public final String letter;

        public LetterEntity(String letter) {
            this.letter = letter;
        }

        @Override
        public String getPinyin() {
            return letter.toLowerCase(Locale.ROOT);
        }
    }
}
