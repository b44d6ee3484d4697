/*
 * Checks the static code lookups of the facade enums. Each takes a string code and gives back the
 * matching constant, or null for any code that does not match exactly. ResultCodeEnum also has a
 * success test.
 */
package com.evdevik.labelcenter.common.facade.constant;

import com.evdevik.labelcenter.common.facade.constant.enums.CategoryTypeEnum;
import com.evdevik.labelcenter.common.facade.constant.enums.CategoryValueTypeEnum;
import com.evdevik.labelcenter.common.facade.constant.enums.InterfaceResponseTypeEnum;
import com.evdevik.labelcenter.common.facade.constant.enums.SceneTypeEnum;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EnumLookupTest {

    @Test
    void resultCodes() {
        assertEquals(ResultCodeEnum.SUCCESS, ResultCodeEnum.getByCode("200"));
        // A blank code finds nothing rather than throwing.
        assertNull(ResultCodeEnum.getByCode(" "));
        assertNull(ResultCodeEnum.getByCode("99999"));
        assertTrue(ResultCodeEnum.isSuccess(ResultCodeEnum.SUCCESS));
        assertFalse(ResultCodeEnum.isSuccess(ResultCodeEnum.BIZ_ERROR));
        // The cast passes null as the enum type; a null code counts as not successful.
        assertFalse(ResultCodeEnum.isSuccess((ResultCodeEnum) null));
    }

    @Test
    void typeLookupsMatchTheExactCode() {
        assertEquals(CategoryTypeEnum.INTERFACED, CategoryTypeEnum.getCategoryTypeEnumByCode("interfaced"));
        assertNull(CategoryTypeEnum.getCategoryTypeEnumByCode(null));
        // Matching is case-sensitive: the capitalised code gives null rather than INTERFACED.
        assertNull(CategoryTypeEnum.getCategoryTypeEnumByCode("Interfaced"));
        assertEquals(CategoryValueTypeEnum.CASCADE, CategoryValueTypeEnum.getCategoryValueTypeEnumByCode("cascade"));
        // An empty code gives null, as a well-formed but unknown code such as date does.
        assertNull(CategoryValueTypeEnum.getCategoryValueTypeEnumByCode(""));
        assertNull(CategoryValueTypeEnum.getCategoryValueTypeEnumByCode("date"));
        assertEquals(InterfaceResponseTypeEnum.PAGE, InterfaceResponseTypeEnum.getResponseTypeByCode("page"));
        // PAGE is the constant's name, not its code, so it finds nothing.
        assertNull(InterfaceResponseTypeEnum.getResponseTypeByCode("PAGE"));
        assertNull(InterfaceResponseTypeEnum.getResponseTypeByCode(null));
        assertEquals(SceneTypeEnum.COEFFICIENT, SceneTypeEnum.getTypeEnumByCode("coefficient"));
        assertNull(SceneTypeEnum.getTypeEnumByCode(""));
        // An unknown code gives null rather than a default constant.
        assertNull(SceneTypeEnum.getTypeEnumByCode("weight"));
    }
}
