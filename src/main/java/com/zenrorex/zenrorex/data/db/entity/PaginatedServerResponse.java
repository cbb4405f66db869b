package com.zenrorex.zenrorex.data.db.entity;

import java.util.List;

// A page of items as the backend sends a list: the items stand under "data".
public class PaginatedServerResponse<T> {
    public List<T> data;

    public List<T> getData() {
        return data;
    }
}
