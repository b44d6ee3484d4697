// Stand-in for the maker's common web library, which no registry serves: the answer envelope of every job.
package com.evdevik.common.web.model;

import com.evdevik.common.web.constants.ErrorConst;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaseResult<T> {

    private String code;
    private String desc;
    private T data;

    public static <T> BaseResult<T> success(T data) {
        return new BaseResult<>(ErrorConst.SUCCESS.getCode(), ErrorConst.SUCCESS.getDesc(), data);
    }

    public static <T> BaseResult<T> fail(String code, String desc) {
        return new BaseResult<>(code, desc, null);
    }
}
