/*
 * Starts the Spring Boot application, which scans this package and its subpackages for the
 * controllers below.
 */
package com.evdevik.labelcenter;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class LabelcenterApplication {

    public static void main(String[] args) {
        SpringApplication.run(LabelcenterApplication.class, args);
    }
}
