/*
 * Page response carrying page number, size, total and rows. of() reads these through PageInfo, so
 * it expects the list a PageHelper-paged query returned.
 */
package com.evdevik.labelcenter.common.facade.model;

import com.github.pagehelper.PageInfo;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Paginate<T> {

    private Integer page;

    private Integer pageSize;

    private Long total;

    private List<T> list;

    public static <T> Paginate<T> of(List<T> page) {
        PageInfo<T> info = new PageInfo<>(page);
        return new Paginate<>(info.getPageNum(), info.getPageSize(), info.getTotal(), info.getList());
    }
}
